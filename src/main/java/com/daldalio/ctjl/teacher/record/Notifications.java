package com.daldalio.ctjl.teacher.record;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.daldalio.ctjl.teacher.R;

import java.util.Locale;

/**
 * The notification shown while the screen is recorded. When built for a service, the first
 * {@link #recording} puts that service in the foreground, which screen capture needs before the
 * media projection is taken. On Android O and later the notification has its own silent channel.
 */
public class Notifications {

    private static final int NOTIFICATION_ID = 0x5C4EE;
    private static final String CHANNEL_ID = "screen_record";

    private final Context context;
    private final NotificationManager manager;

    private boolean foreground;
    /** Seconds last shown, so the notification is posted again only when the text changes. */
    private long shownSeconds = Long.MIN_VALUE;

    public Notifications(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "录屏",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Shows or updates the notification with the recorded time.
     *
     * @param timeMs recorded time in ms, or a negative value while the recording is being prepared
     */
    public void recording(long timeMs) {
        long seconds = timeMs < 0 ? -1 : timeMs / 1000;
        if (seconds == shownSeconds) {
            return;
        }
        shownSeconds = seconds;
        String text = seconds < 0 ? "准备录屏…" : "正在录屏 " + formatTime(seconds);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
        if (!foreground && context instanceof Service) {
            ((Service) context).startForeground(NOTIFICATION_ID, notification);
            foreground = true;
        } else {
            manager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Removes the notification and takes the service out of the foreground.
     */
    public void clear() {
        if (foreground) {
            ((Service) context).stopForeground(true);
            foreground = false;
        }
        manager.cancel(NOTIFICATION_ID);
        shownSeconds = Long.MIN_VALUE;
    }

    private static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
