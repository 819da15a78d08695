package resources;

import com.bytedance.snail.R;

/** Theme attributes by the names the code gives them (constants = R.attr.<name>). */
public final class AttrIds {
    private AttrIds() {
    }

    /** The theme's style for the Tux intro page (TuxIntroFragment). */
    public static final int tuxIntroStyle = R.attr.tuxIntroStyle;
}
