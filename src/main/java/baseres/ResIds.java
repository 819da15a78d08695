package baseres;

import com.bytedance.snail.R;

/** View ids of the list header and empty-state cells, by the names those cells give them. */
public final class ResIds {
    private ResIds() {
    }

    public static final int statusViewRootId = R.id.status_view_root;
    public static final int statusViewId = R.id.status_view;
    public static final int headerContainerId = R.id.header_container;
    public static final int startTextId = R.id.start_text;
    public static final int endTextId = R.id.end_text;
}
