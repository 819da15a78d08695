package fk0;

import com.bytedance.snail.R;

/** Ids of the views that the fk0 screens look up (R.id). */
public final class ViewIds {
    public static final int EDIT_BUTTON = R.id.EDIT_BUTTON;
    public static final int RELATION_BUTTON = R.id.RELATION_BUTTON;
    public static final int scroll_view = R.id.scroll_view;

    private ViewIds() {
    }
}
