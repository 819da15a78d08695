package res;

import com.bytedance.snail.R;

/**
 * View ids of the chat input panel (layout input_panel: its slots) and of the chat title bar.
 */
public final class Ids {
    /** The language row's text cell (layout item_language) and the cell's container. */
    public static final int cell = R.id.cell;
    public static final int cell_container = R.id.cell_container;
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

    /** The quoted area of a message row (layout quoted_area, QuotedAreaAssem). */
    public static final int quotedTitle = R.id.quoted_title;
    public static final int quotedText = R.id.quoted_text;
    public static final int quotedContainer = R.id.quoted_container;
    public static final int quotedMediaContainer = R.id.quoted_media_container;
    public static final int quotedMediaIcon = R.id.quoted_media_icon;
    public static final int quotedMediaCover = R.id.quoted_media_cover;
    public static final int quotedMediaOverlay = R.id.quoted_media_overlay;
    /** The container of the quoted story's reaction cell in layout quoted_area. */
    public static final int quotedStoryReaction = R.id.quoted_story_reaction;

    /** The friend-finding consent page (layout fragment_social_consent). */
    public static final int consent_title = R.id.consent_title;
    public static final int consent_skip = R.id.consent_skip;
    public static final int consent_sync = R.id.consent_sync;
    public static final int consent_status = R.id.consent_status;
    public static final int consent_close = R.id.consent_close;

    private Ids() {
    }
}
