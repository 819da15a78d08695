package res;

import com.bytedance.snail.R;

/**
 * View ids of the chat input panel (layout input_panel: its slots) and of the chat title bar.
 */
public final class Ids {
    public static final int slot_right_area = R.id.slot_right_area;
    public static final int slot_left_area = R.id.slot_left_area;
    public static final int slot_input_left_area = R.id.slot_input_left_area;
    public static final int slot_input_right_area = R.id.slot_input_right_area;
    public static final int slot_input_field = R.id.slot_input_field;
    public static final int slot_reply_layout = R.id.slot_reply_layout;
    public static final int slot_panel = R.id.slot_panel;
    public static final int slot_banner = R.id.slot_banner;
    public static final int input_container_slot = R.id.input_container_slot;
    public static final int input_slot = R.id.input_slot;
    /** The group chat title bar's quick-chat icon (layout quick_title_right). */
    public static final int rightIconView = R.id.rightIconView;
    /** The quick chat title bar (layout assem_title_bar): its centre, shown once the sheet is expanded, and its right slot. */
    public static final int expandedView = R.id.titleBarSlotCenter;
    public static final int uiSlotContainer = R.id.titleBarSlotRight;

    private Ids() {
    }
}
