/*
 * Stand-in for the JPush client SDK (cn.jpush.android.service): the service the app subclasses and
 * declares for the push client. There is no push service here, so it does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that does nothing and accepts no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
