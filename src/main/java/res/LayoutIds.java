package res;

import com.bytedance.snail.R;

/**
 * Layouts of the Tux sheet: the sheet frame and the two content holders its ViewStub inflates.
 */
public final class LayoutIds {
    public static final int sheetLayout = R.layout.tux_sheet_layout;
    public static final int defaultLayoutRes = R.layout.tux_sheet_content;
    public static final int altLayoutRes = R.layout.tux_sheet_content_alt;
    /** The edit-profile page's avatar slot (EditAvatarFragment). */
    public static final int editAvatar = R.layout.edit_avatar;
    /** The group greeting message row (its members strip) and one member avatar in it. */
    public static final int groupGreetingCell = R.layout.im_group_greeting_cell;
    public static final int groupGreetingUserCell = R.layout.im_group_greeting_user_cell;

    private LayoutIds() {
    }
}
