package com.daldalio.common.mvvm.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.daldalio.common.mvvm.binding.command.BindingCommand;

/**
 * Binding adapters for any View.
 */
public class ViewAdapter {

    /**
     * Clicks within this many milliseconds of the last handled one are dropped.
     */
    private static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Runs {@code clickCommand} when the view is clicked. By default (isThrottleFirst false) a
     * click within a second of the previous handled click is dropped, so a double tap cannot
     * submit twice; isThrottleFirst true lets every click through, for buttons meant to be tapped
     * quickly in a row such as count steppers.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (!isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
                        return;
                    }
                    lastClickTime = now;
                }
                clickCommand.execute();
            }
        });
    }
}
