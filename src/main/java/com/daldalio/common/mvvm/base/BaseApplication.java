package com.daldalio.common.mvvm.base;

import android.app.Application;

import com.daldalio.common.util.base.Utils;

/**
 * Base application: remembers the running instance and hands the context to {@link Utils}.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The running application, or null before its onCreate.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
