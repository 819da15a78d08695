/*
 * Navigation-bar contract: create the bar view, then set its title, colours, back button, divider,
 * menu items and click listeners. It extends Releasable, and the nested defaults class gives
 * implementers shared bodies for release and for the two optional setters.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import component.Releasable;

import navbar.NavBarConfig;

public interface SparkNavBar extends Releasable {
    View createNavView(Context context);

    void setBackVisible(boolean z);

    void setBackgroundColor(int i);

    void setDividerVisible(boolean z);

    void setLeftClickListener(View.OnClickListener onClickListener);

    void setMenuItems(NavBarConfig.MenuConfig.MenuItems menuItems);

    void setRightClickListener(View.OnClickListener onClickListener);

    void setSubTitle(String str);

    void setTitle(String str);

    void setTitleColor(int i);

    /**
     * Shared bodies: divider and subtitle do nothing, and release hands off to the Releasable
     * default.
     */
    final class SparkNavBarDefaults {
        public static void release(SparkNavBar sparkNavBar) {
            Releasable.DefaultImpls.release(sparkNavBar);
        }

        public static void setDividerVisible(SparkNavBar sparkNavBar, boolean z) {
        }

        public static void setSubTitle(SparkNavBar sparkNavBar, String str) {
        }
    }
}
