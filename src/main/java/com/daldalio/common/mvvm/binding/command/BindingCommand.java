package com.daldalio.common.mvvm.binding.command;

/**
 * A command a view model exposes to its layout; the view binding adapters run it on a click.
 *
 * @param <T> kept for the callers' {@code new BindingCommand<>(...)}; the action takes no argument
 */
public class BindingCommand<T> {

    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * Runs the action, if there is one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
