package complianceres;

import com.bytedance.snail.R;

/** Drawable resources of the compliance screens. */
public final class Drawables {
    public static final int close_icon = R.drawable.close_icon;

    public static final int empty_status_icon = R.drawable.compliance_empty_status_icon;
    private Drawables() {
    }
}
