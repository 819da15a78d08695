/*
 * Turns the tt_im_display_suggested_stickers_in_chat_page experiment into a flag, reading its
 * integer with a default of 0.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class BrameNoInChat {
    public static final BrameNoInChat instance = new BrameNoInChat();

    private final int fetchEnabledValue() {
        return AbTestManager.getInstance().getInt(true, "tt_im_display_suggested_stickers_in_chat_page", 31744, 0);
    }

    public final boolean isEnabled() {
        // Any nonzero value enables it, negatives included, and it is read on every call.
        return fetchEnabledValue() != 0;
    }

    private BrameNoInChat() {
    }
}
