package complianceres;

import com.bytedance.snail.R;

/** Theme attributes of the compliance screens. */
public final class Attrs {
    public static final int sheet_color = R.attr.sheet_color;
    public static final int visibility_sheet_color = R.attr.visibility_sheet_color;

    private Attrs() {
    }
}
