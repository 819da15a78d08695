/*
 * Copies attribute ids from the app's R class as constants; each is an attribute id, not a colour,
 * so it must be resolved through a theme.
 */
package complianceres;

import com.bytedance.snail.R;

/** Theme attributes of the compliance screens. */
public final class Attrs {
    public static final int sheet_color = R.attr.sheet_color;
    public static final int visibility_sheet_color = R.attr.visibility_sheet_color;
    public static final int menu_item_background = R.attr.menu_item_background;
    public static final int menu_item_tint = R.attr.menu_item_tint;

    /**
     * The class is never instantiated.
     */
    private Attrs() {
    }
}
