/*
 * Subclasses supply the picture loader and the tap intent; showNotification calls notify directly
 * or from loadImage's callback, and notify posts whatever buildNotification returns, skipping
 * null.
 */
package push.display;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import core.PushBody;

/**
 * Shows a push as a system notification: loads its picture first when it names one, builds the
 * notification (title, text, picture, the intent a tap starts) and posts it under the push's rule id.
 */
public abstract class NotificationBase {
    static final String CHANNEL_ID = "push";

    public interface LoadCallback {
        void onLoaded(Bitmap bitmap);
    }

    /**
     * An empty or null imageUrl posts at once without a picture; otherwise posting waits for
     * loadImage's callback, and a null bitmap there still posts without one.
     */
    void showNotification(final Context context, final int sender, final PushBody body) {
        if (TextUtils.isEmpty(body.imageUrl)) {
            notify(context, sender, body, null);
        } else {
            loadImage(body.imageUrl, bitmap -> notify(context, sender, body, bitmap));
        }
    }

    private void notify(Context context, int sender, PushBody body, Bitmap bitmap) {
        Notification notification = buildNotification(context, sender, body, bitmap);
        if (notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; re-creating an existing channel keeps the user's settings
        // for it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The rule id, cut to int, is the notification id, so a later push with the same low 32
        // bits replaces this one.
        manager.notify((int) body.ruleId64, notification);
    }

    public abstract void loadImage(String url, LoadCallback callback);

    public abstract Intent createIntent(Context context, int macroPriority, PushBody pushBody);

    protected Notification buildNotification(Context ctx, int macroPriority, PushBody pushBody, Bitmap bitmap) {
        // The same cast rule id is the request code, and FLAG_UPDATE_CURRENT refreshes the extras
        // of an earlier intent with that code.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, (int) pushBody.ruleId64, createIntent(ctx, macroPriority, pushBody),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Falls back to the platform's default app icon when the app declares none (icon 0).
        int icon = ctx.getApplicationInfo().icon != 0 ? ctx.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(pushBody.title)
                .setContentText(pushBody.text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        return builder.build();
    }
}
