package interact;

import com.bytedance.snail.R;

/**
 * Views of the moments comment input (layout moments_input_fragment): MomentsInputView binds the same
 * edit text, send button, input container and panel container as MomentsInputFragment (res.ViewIds).
 */
public final class ViewIds {
    public static final int input_edit_text = R.id.msg_et;
    public static final int send_button = R.id.send_btn;
    public static final int input_container = R.id.interact_input_container;
    public static final int panel_layout = R.id.panel_container;
    public static final int input_box = R.id.moments_input_box;
    public static final int emoji_button = R.id.moments_emoji_button;
    public static final int message_reply_layout = R.id.message_reply_layout;
    public static final int reply_avatar = R.id.reply_avatar;
    public static final int reply_text = R.id.reply_text;

    private ViewIds() {
    }
}
