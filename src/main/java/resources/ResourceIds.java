package resources;

import com.bytedance.snail.R;

/**
 * Ids of views the chat input builds in code.
 */
public final class ResourceIds {
    /**
     * The input-row container (inputbar.ContainerFragment's view) that the mention and send
     * buttons are put into.
     */
    public static final int INPUT_BUTTON_CONTAINER = R.id.input_button_container;

    /** The view in that container that a button cell (store.CellConfig) goes in. */
    public static final int CELL_ICON = R.id.input_button_container;

    /** The send-to input of the edit-share page (EditShareInputView): its edit text, container, emoji and send buttons, panel area. */
    public static final int inputEditText = R.id.msg_et;
    public static final int inputRoot = R.id.interact_input_container;
    public static final int emojiIcon = R.id.moments_emoji_button;
    public static final int sendButton = R.id.send_btn;
    public static final int funcLayout = R.id.panel_container;
    public static final int albumButton = R.id.album_button;
    /** Its header (a stub): the receiver's avatar and the "send to" line. */
    public static final int shareHeaderStub = R.id.share_header_stub;
    public static final int publishShareAvatar = R.id.publish_share_avatar;
    public static final int publishShareHintTv = R.id.publish_share_hint_tv;

    private ResourceIds() {
    }
}
