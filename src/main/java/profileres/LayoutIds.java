package profileres;

import com.bytedance.snail.R;

/** Layouts of the profile page (R.layout). */
public final class LayoutIds {
    /** The page: the root frame with the nav bar. */
    public static final int profileRoot = R.layout.profile_fragment;
    /** The nav bar's place: the same page layout, which holds it. */
    public static final int profileNavBar = R.layout.profile_fragment;

    private LayoutIds() {
    }
}
