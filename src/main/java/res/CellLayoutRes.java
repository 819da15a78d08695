package res;

import com.bytedance.snail.R;

/** Layouts of the edit-profile page's field cells. */
public final class CellLayoutRes {
    /** First and last name fields (NameEditFragment). */
    public static final int nameEditCell = R.layout.name_edit_cell;
    /** The username, shown as the field's hint and copied on a tap (UsernameEditFragment). */
    public static final int usernameEditCell = R.layout.username_edit_cell;

    private CellLayoutRes() {
    }
}
