/*
 * Actions taken on pre-shown stickers, each carrying the fixed label string returned by getLabel.
 */
package app.sticker.preshown;

public enum PreshownAction {
    CLICK_STICKER("clicked_preshown_sticker_item"),
    LEFT_CHAT_WITH_PRESHOWN("left_chat_page_without_dismissing_preshown_stickers"),
    CLICK_CLOSE_BTN("clicked_preshown_sticker_dismiss"),
    SEND_MSG("user_sends_message_in_chat"),
    TRIGGER_TYPING_RECOMMENDATION("user_triggers_typing_recommendation"),
    NON_SCORE_UPDATING_ACTION("non_score_updating_action");
    
    private final String label;

    private PreshownAction(String label) {
        this.label = label;
    }

    /**
     * Returns the string given to the constant; for example, CLICK_STICKER yields
     * clicked_preshown_sticker_item.
     */
    public final String getLabel() {
        return this.label;
    }
}
