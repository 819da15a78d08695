package resources;

import com.bytedance.snail.R;

/** Colours that the resources code names (res/values/wave2_colors.xml). */
public final class ResColors {
    public static final int navIconTint = R.color.resources_nav_icon_tint;

    private ResColors() {
    }
}
