/*
 * Posts a tappable notification on the channel_push channel. On Android 8.0 and later it first
 * creates that channel at high importance, because a notification there must name an existing
 * channel to be shown.
 */
package net.garredor.emergency.pro.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Shows push messages as notifications that open the given intent when tapped.
 */
public class NotificationUtils {
    /**
     * The same id is used to create the channel and to build the notification, so the two must
     * match.
     */
    private static final String CHANNEL_ID = "channel_push";

    /**
     * Each call posts a new notification; a tap opens contentIntent and removes it.
     */
    public static void showNotification(Context context, String title, String text, int smallIcon, PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does not reset its importance, so doing it on
            // each call leaves the user's settings in place.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The id is the current time cast to int, so notifications from different milliseconds
        // each stay in the list, while two in the same millisecond share an id and the second
        // replaces the first.
        NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), builder.build());
    }
}
