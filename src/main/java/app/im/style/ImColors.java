/*
 * Holds R.color resource ids as int constants so that every caller refers to the same ids.
 */
package app.im.style;

import com.bytedance.snail.R;

/** Colours of the inbox list: avatar background, badges, indicators, draft and failed texts. */
public final class ImColors {
    /**
     * These are resource ids, not packed color values, so resolve them through the resources
     * before setting them on a paint or view.
     */
    public static final int BACKGROUND = R.color.im_background;
    public static final int BADGE = R.color.im_badge;
    public static final int DRAFT_TEXT_COLOR = R.color.im_draft_text;
    public static final int INDICATOR = R.color.im_indicator;
    public static final int WAVE_ICON = R.color.im_wave_icon;
    public static final int failedText = R.color.im_failed_text;
    public static final int grayBadge = R.color.im_gray_badge;
    public static final int im_color_red_ff3440 = R.color.im_color_red_ff3440;

    private ImColors() {
    }
}
