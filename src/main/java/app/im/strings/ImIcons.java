package app.im.strings;

import com.bytedance.snail.R;

/** Icons of the chat list row menu's actions. */
public final class ImIcons {
    public static final int REPORT_ICON = R.drawable.inbox_report_icon;

    private ImIcons() {
    }
}
