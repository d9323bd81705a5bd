package com.daldalio.common.mvvm.base;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes clicks on to another listener, dropping any click that comes within half a second of the
 * last one passed on, so a double tap acts once.
 */
public class ProxyOnClickListener implements View.OnClickListener {

    private static final long CLICK_INTERVAL_MS = 500;

    private final View.OnClickListener origin;
    private long lastClickTime;

    public ProxyOnClickListener(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        if (origin != null) {
            origin.onClick(v);
        }
    }
}
