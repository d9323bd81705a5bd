package com.daldalio.common.mvvm.binding.command;

/**
 * An action without arguments, run when a bound view is clicked or a toolbar item is tapped.
 */
public interface BindingAction {
    void call();
}
