package interact;

import com.bytedance.snail.R;

/** Colours of the moments comment input (MomentsInputView): its box and send button. */
public final class Colors {
    public static final int input_background = R.color.moments_input_box;
    public static final int send_background_disabled = R.color.moments_send_background_disabled;
    public static final int send_icon_enabled = R.color.moments_send_icon_enabled;
    public static final int send_icon_disabled = R.color.moments_send_icon_disabled;

    private Colors() {
    }
}
