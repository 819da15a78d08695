package res;

import com.bytedance.snail.R;

/**
 * Strings of the chat title bar and the report page.
 */
public final class Strings {
    public static final int rightIconDescription = R.string.quick_chat_right_icon_description;
    public static final int reportActionLabel = R.string.report_action_label;

    private Strings() {
    }
}
