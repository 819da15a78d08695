package resources;

import com.bytedance.snail.R;

/** Ids of the views that the resources screens look up (R.id). */
public final class IdRes {
    public static final int empty_text = R.id.empty_text;
    public static final int fastScroller = R.id.fastScroller;
    public static final int loading_view = R.id.loading_view;
    public static final int recycler_view = R.id.recycler_view;

    private IdRes() {
    }
}
