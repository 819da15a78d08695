/*
 * Maps the im_reply_to_stickers_suggestion level to three nested checks, re-reading it from
 * AbTestManager on every getMode call.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class ReplyToStickersSuggestion {

    public static final ReplyToStickersSuggestion instance = new ReplyToStickersSuggestion();

    private final int getMode() {
        return AbTestManager.getInstance().getInt(true, "im_reply_to_stickers_suggestion", 31744, 0);
    }

    public final boolean isSuggestionShown() {
        // For example, level 2 passes this check and isSuggestionAtLeastTwo but fails
        // isSuggestionAtLeastThree, while 0 or 4 fail all three.
        return getMode() == 1 || getMode() == 2 || getMode() == 3;
    }

    public final boolean isSuggestionAtLeastTwo() {
        return getMode() == 2 || getMode() == 3;
    }

    public final boolean isSuggestionAtLeastThree() {
        return this.getMode() == 3;
    }

    private ReplyToStickersSuggestion() {
    }
}
