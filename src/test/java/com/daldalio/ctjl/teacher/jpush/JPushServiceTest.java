package com.daldalio.ctjl.teacher.jpush;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 69: the push service that the push client runs in the background is declared for it, kept
 * private to the app, and starts.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushServiceTest {

    @Test
    public void theDeclaredPushServiceStarts() throws PackageManager.NameNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, JPushService.class), 0);
        assertFalse(info.exported);
        JPushService service = Robolectric.buildService(JPushService.class).create().get();
        assertNull(service.onBind(new Intent(app, JPushService.class)));
    }
}
