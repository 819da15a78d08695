/*
 * Holds each view id as a public static final int copied from the app's R class, so binding code
 * refers to ids through this class. The private constructor keeps it from being instantiated.
 */
package af0;

import com.bytedance.snail.R;

/** Ids of the views that the bf0 view bindings look up. */
public final class ViewIds {
    public static final int recycler_view = R.id.recycler_view;
    public static final int nav_bar = R.id.nav_bar;
    public static final int page_title = R.id.page_title;
    public static final int avatar_view = R.id.avatar_view;
    public static final int leading_icon = R.id.leading_icon;
    public static final int status_title = R.id.status_title;
    public static final int trailing_icon = R.id.trailing_icon;
    public static final int loading_spinner = R.id.loading_spinner;

    private ViewIds() {
    }
}
