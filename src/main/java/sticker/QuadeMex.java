package sticker;

import app.abtest2.AbTestManager;

/**
 * The sticker a nudge is sent as now (the "im_nudge_sticker_id" experiment; id 0 when none). The
 * pending app/streak/NudgeSender reads the same as nudge.StickerSourceHolder.getSticker().
 */
public final class QuadeMex {
    public static final QuadeMex INSTANCE = new QuadeMex();

    private QuadeMex() {
    }

    public Sticker getCurrent() {
        return new Sticker(AbTestManager.getInstance().getIntValue(true, "im_nudge_sticker_id", 0));
    }

    public static final class Sticker {
        private final long stickerId;

        public Sticker(long stickerId) {
            this.stickerId = stickerId;
        }

        public long getStickerId() {
            return stickerId;
        }
    }
}
