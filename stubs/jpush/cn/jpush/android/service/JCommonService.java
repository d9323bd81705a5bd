/*
 * Stand-in for the JPush client SDK (cn.jpush.android.service): the service the app subclasses and
 * declares for the push client. There is no push cloud on this machine: a run delivers a push by
 * starting the declared service with the push's title, text and screen as extras, and the service
 * does the push client's part with it.
 */
package cn.jpush.android.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;

/**
 * Shows each push it is given in the notification shade with its title and text, under its own id,
 * and hands it to the app's receiver of {@link JPushInterface#ACTION_NOTIFICATION_RECEIVED}; a tap
 * opens the screen the push names (an activity's class name) in a new task. It accepts no binding.
 */
public class JCommonService extends Service {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_SCREEN = "screen";
    private static final String CHANNEL = "jpush";
    private static int shown;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra(EXTRA_SCREEN) != null) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(CHANNEL).build());
            Intent screen = new Intent().setClassName(this, intent.getStringExtra(EXTRA_SCREEN))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int id = ++shown;
            manager.notify(id, new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                    .setContentText(intent.getStringExtra(EXTRA_TEXT))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, id, screen, PendingIntent.FLAG_IMMUTABLE))
                    .build());
            sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(getPackageName())
                    .setPackage(getPackageName()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
