/*
 * Gives each settings row an icon constant by row name.
 */
package res.ids;

import com.bytedance.snail.R;

/** The settings rows' icons, by the names the settings list gives them (one placeholder icon). */
public final class DrawableRes {
    /**
     * All nine fields hold the same drawable id, so the values compare equal and cannot tell one
     * row from another. Giving a row its own icon means changing that field alone.
     */
    public static final int account = R.drawable.settings_item_icon;
    public static final int privacy = R.drawable.settings_item_icon;
    public static final int notification = R.drawable.settings_item_icon;
    public static final int language = R.drawable.settings_item_icon;
    public static final int clearCache = R.drawable.settings_item_icon;
    public static final int feedback = R.drawable.settings_item_icon;
    public static final int support = R.drawable.settings_item_icon;
    public static final int about = R.drawable.settings_item_icon;
    public static final int logout = R.drawable.settings_item_icon;

    private DrawableRes() {
    }
}
