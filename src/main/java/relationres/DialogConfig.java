package relationres;

import com.bytedance.snail.R;

/** The start icons of a relation button on a profile: add, message. */
public final class DialogConfig {
    public static final int iconAdd = R.drawable.ic_b_plus_ctrl;
    public static final int iconMessage = R.drawable.relation_icon_message;

    private DialogConfig() {
    }
}
