package complianceres;

import com.bytedance.snail.R;

/** Drawable resources of the compliance screens. */
public final class Drawables {
    public static final int close_icon = R.drawable.close_icon;

    private Drawables() {
    }
}
