package res;

import com.bytedance.snail.R;

/**
 * Strings of the chat title bar.
 */
public final class Strings {
    public static final int rightIconDescription = R.string.quick_chat_right_icon_description;

    private Strings() {
    }
}
