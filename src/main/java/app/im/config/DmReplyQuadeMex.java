package app.im.config;

import app.abtest2.AbTestManager;

public final class DmReplyQuadeMex {

    public static final DmReplyQuadeMex INSTANCE = new DmReplyQuadeMex();

    private DmReplyQuadeMex() {
    }

    private final int fetchValue() {
        return AbTestManager.getInstance().getIntValue(true, "dm_reply_with_sticker", 31744, 0);
    }

    /**
     * Queried on every call, not cached; only the value 1 enables.
     */
    public final boolean isEnabled() {
        return fetchValue() == 1;
    }

    /** Whether stickers are shown before they are asked for (the sticker preshow experiment); off unless it is turned on. */
    public final boolean isPreshowEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_sticker_preshow", 0) == 1;
    }
}
