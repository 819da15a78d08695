package ugcres;

import com.bytedance.snail.R;

/** Colours of the moment publishing flow (res/values/part2_colors.xml). */
public final class ColorRes {
    public static final int toastIcon = R.color.ugc_toast_icon;

    private ColorRes() {
    }
}
