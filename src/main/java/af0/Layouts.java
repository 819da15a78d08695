package af0;

import com.bytedance.snail.R;

/** Layouts of the bf0 view bindings. */
public final class Layouts {
    /** A list page: nav bar, title, list (bf0.ListPageBinding). */
    public static final int list_page = R.layout.list_page;
    /** A status row: avatar, leading icon, title, trailing icon, spinner (bf0.StatusViewBinding). */
    public static final int status_view = R.layout.status_view;

    private Layouts() {
    }
}
