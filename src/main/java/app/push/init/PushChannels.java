package app.push.init;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import push.notification.PushSound;

/**
 * The app's notification channels. A channel's sound is fixed once created, so each sound type
 * has its own channel: "other_channel" for the default sound, "other_channel_sound2" for type 2.
 */
public final class PushChannels {
    private static Context appContext;

    private PushChannels() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getChannelId(String name, int soundType) {
        return soundType == 0 ? name : name + "_sound" + soundType;
    }

    /** Creates the channel of the current sound type (Android O and later). */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        int soundType = PushSound.INSTANCE.getSoundType();
        NotificationChannel channel = new NotificationChannel(getChannelId("other_channel", soundType), "Other", NotificationManager.IMPORTANCE_HIGH);
        Uri sound = PushSound.INSTANCE.getSoundUri(context, soundType);
        if (sound != null) {
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    public static boolean hasChannel(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        return context.getSystemService(NotificationManager.class).getNotificationChannel(channelId) != null;
    }
}
