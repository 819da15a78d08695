package imres;

import com.bytedance.snail.R;

/** Strings the imres views show (R.string). */
public final class Strings {
    public static final int dm_recentActiveTime = R.string.dm_recentActiveTime;

    private Strings() {
    }
}
