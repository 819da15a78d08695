package feedres;

import com.bytedance.snail.R;

/** Colours of the feed's views (res/values/part2_colors.xml). */
public final class Colors {
    public static final int textSecondary = R.color.feed_text_secondary;

    private Colors() {
    }
}
