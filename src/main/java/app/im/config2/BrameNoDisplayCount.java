/*
 * Returns the integer held by the tt_im_display_suggested_stickers_in_chat_page_display_count
 * experiment, passing 0 to AbTestManager as the default.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class BrameNoDisplayCount {
    public static final BrameNoDisplayCount instance = new BrameNoDisplayCount();

    private final int fetchCount() {
        return AbTestManager.getInstance().getInt(true, "tt_im_display_suggested_stickers_in_chat_page_display_count", 31744, 0);
    }

    public final int getCount() {
        // Reads again on each call; nothing is cached.
        return fetchCount();
    }

    private BrameNoDisplayCount() {
    }
}
