package base;

import com.bytedance.snail.R;

/** Layouts of the base screens (R.layout). */
public final class Layouts {
    /** The twice-verify panel: a content view holding the verify web view. */
    public static final int twiceVerifyActivity = R.layout.twice_verify_activity;

    private Layouts() {
    }
}
