package colors;

import com.bytedance.snail.R;

/** Text colours of the page schemas: primary, secondary and tertiary. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int primary = R.color.ui_primary;
    public static final int secondary = R.color.ui_secondary;
    public static final int tertiary = R.color.ui_tertiary;
}
