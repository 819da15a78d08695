package base;

import com.bytedance.snail.R;

/** Colours of the base screens (R.color). */
public final class Colors {
    /** The twice-verify panel's background once its page failed. */
    public static final int errorBackground = R.color.twice_verify_error_background;

    private Colors() {
    }
}
