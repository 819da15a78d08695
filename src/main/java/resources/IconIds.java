package resources;

import com.bytedance.snail.R;

/** Icons of the nav bars. */
public final class IconIds {
    /** The back arrow. */
    public static final int navBack = R.drawable.nav_back;

    private IconIds() {
    }
}
