// Stand-in for the hybrid (Spark) container SDK's navigation bar config; the code only names its
// menu items type (SparkNavBar.setMenuItems), so it holds nothing.
package navbar;

public final class NavBarConfig {
    public static final class MenuConfig {
        public static final class MenuItems {
        }
    }
}
