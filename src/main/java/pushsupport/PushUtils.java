package pushsupport;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.NotificationPermissionUtils;

import app.drawable.BadgeBuilder;

/**
 * What the push setting rows ask of the system: whether the app may notify, whether a push
 * item's notification channel (named by its key) exists and the system page of that channel, and
 * the badge a row shows from its cell's badge text.
 */
public final class PushUtils {
    private PushUtils() {
    }

    public static boolean hasPermission(Context context) {
        return NotificationPermissionUtils.areNotificationsEnabled(context);
    }

    public static boolean isChannelCreated(String channelId) {
        if (Build.VERSION.SDK_INT < 26 || channelId == null) {
            return false;
        }
        return NotificationManagerCompat.from(App.Companion.getContext()).getNotificationChannel(channelId) != null;
    }

    /** Opens the system settings of the app's notification channel channelId. */
    public static void openChannelSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A text badge (no icon) with the cell's badge text. */
    public static BadgeBuilder buildBadge(String badgeText) {
        BadgeBuilder badge = new BadgeBuilder();
        badge.setText(badgeText);
        return badge;
    }
}
