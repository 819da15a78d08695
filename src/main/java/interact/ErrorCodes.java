package interact;

import com.bytedance.snail.R;

/** Strings of the moments comment input (its hints, the reply bar, the length-limit toast) and of a moment shared to chat (SnailShare's failure toast). */
public final class ErrorCodes {
    public static final int feed_comment_input_box = R.string.feed_comment_input_box;
    public static final int message_name_input_box = R.string.message_name_input_box;
    public static final int reply_to_user = R.string.moments_reply_to_user;
    public static final int reply_comment_input_box = R.string.reply_comment_input_box;
    public static final int text_limit_toast = R.string.moments_text_limit_toast;
    public static final int toastMessage = R.string.im_resend_title;

    private ErrorCodes() {
    }
}
