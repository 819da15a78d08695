package push.notification;

import android.content.Context;
import android.net.Uri;

import im.util.AppContextHolder;

/**
 * The push notification sound the user picked (kept in preferences): 0 is the system's default
 * notification sound; another type is the app's sound push_sound_&lt;type&gt; in res/raw.
 */
public final class PushSound {
    public static final PushSound INSTANCE = new PushSound();
    private static final String PREFS = "push_notification_sound";

    private PushSound() {
    }

    public int getSoundType() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("sound_type", 0);
    }

    public boolean isCustomSoundEnabled() {
        return getSoundType() != 0;
    }

    /** The sound of the type, or null for the default sound (or when the app has no such sound). */
    public Uri getSoundUri(Context context, int soundType) {
        if (soundType == 0) {
            return null;
        }
        int res = context.getResources().getIdentifier("push_sound_" + soundType, "raw", context.getPackageName());
        return res == 0 ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + res);
    }
}
