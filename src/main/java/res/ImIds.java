package res;

import com.bytedance.snail.R;

/** Resources of the inbox's entrance rows (message requests, the TikTok messages summary). */
public final class ImIds {
    /** The icon of the message-request entrance row. */
    public static final int messageRequestIcon = R.drawable.inbox_message_request_icon;

    /** The icon every TikTok-messages summary row shows. */
    public static final int summary_id = R.drawable.inbox_tiktok_summary_icon;

    private ImIds() {
    }
}
