/*
 * Holds R.drawable resource ids as int constants, which callers resolve into drawables.
 */
package app.im.style;

import com.bytedance.snail.R;

/** Icons of the inbox list (plain placeholder shapes in res/drawable/im_icon_*.png). */
public final class ImIcons {
    public static final int BADGE = R.drawable.im_icon_badge;
    public static final int COUNT = R.drawable.im_icon_count;
    public static final int DOT = R.drawable.im_icon_dot;
    public static final int REPORT_ICON = R.drawable.im_icon_report;
    public static final int STREAK = R.drawable.im_icon_streak;
    public static final int WAVE = R.drawable.im_icon_wave;

    /**
     * The private constructor keeps this constants holder from being instantiated elsewhere.
     */
    private ImIcons() {
    }
}
