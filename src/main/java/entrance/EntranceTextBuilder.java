package entrance;

import android.content.Context;

import com.bytedance.snail.R;

/** The text of the say-hi entrance button that a chat with a user shows. */
public final class EntranceTextBuilder {
    private EntranceTextBuilder() {
    }

    /**
     * Kotlin default-argument form (the mask marks arguments left to their defaults); the text is
     * the same for every user and entrance.
     */
    public static String build(Context context, String toUserId, String subtitle, boolean includeEntrance, int entrance,
                               boolean compact, int mask, Object marker) {
        return context.getString(R.string.say_hi_entrance_text);
    }
}
