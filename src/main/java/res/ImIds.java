package res;

import com.bytedance.snail.R;

/** Resources of the inbox's entrance rows. */
public final class ImIds {
    /** The icon of the message-request entrance row. */
    public static final int messageRequestIcon = R.drawable.inbox_message_request_icon;

    private ImIds() {
    }
}
