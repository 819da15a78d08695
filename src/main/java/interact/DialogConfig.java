package interact;

import com.bytedance.snail.R;

/** Icons of the moments comment input (the length-limit toast's, a message reply's send icon) and of SnailShare's failure toast. */
public final class DialogConfig {
    public static final int ic_limit_toast = R.drawable.moments_ic_limit_toast;
    public static final int ic_reply_send = R.drawable.moments_ic_reply_send;
    public static final int toastIcon = R.drawable.ugc_toast_failure;

    private DialogConfig() {
    }
}
