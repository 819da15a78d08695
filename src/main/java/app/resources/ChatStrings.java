package app.resources;

import com.bytedance.snail.R;

/** The action sheet of a message hidden by the sensitive-content filter. */
public final class ChatStrings {
    public static final int reportOption = R.string.nude_menu_report;
    public static final int blockOption = R.string.nude_menu_block;
    /** The message settings entry, while the filter is on or off. */
    public static final int settingsOptionEnabled = R.string.nude_menu_settings_on;
    public static final int settingsOptionDisabled = R.string.nude_menu_settings_off;

    private ChatStrings() {
    }
}
