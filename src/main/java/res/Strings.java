package res;

import com.bytedance.snail.R;

/**
 * Strings of the chat title bar and the report page.
 */
public final class Strings {
    public static final int rightIconDescription = R.string.quick_chat_right_icon_description;
    public static final int reportActionLabel = R.string.report_action_label;
    /** The quick chat title bar's back button, with the sheet collapsed or expanded. */
    public static final int collapsedTitle = R.string.quick_chat_collapsed_title;
    public static final int expandedTitle = R.string.quick_chat_expanded_title;

    private Strings() {
    }
}
