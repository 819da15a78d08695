/*
 * Re-exports the layout ids of the profile moment list's cells as constants; the private
 * constructor keeps the class from being instantiated.
 */
package momentres;

import com.bytedance.snail.R;

/** Layouts of the profile moment list's cells (R.layout). */
public final class CellLayoutRes {
    public static final int profile_moment_month_title_cell = R.layout.profile_moment_month_title_cell;
    public static final int profile_moment_draft_title_cell = R.layout.profile_moment_draft_title_cell;

    public static final int profile_item_moment = R.layout.profile_item_moment;
    private CellLayoutRes() {
    }
}
