package quademex;

import app.abtest2.AbTestManager;

/** The sticker message experiment ("im_sticker_message_experiment"): off unless it is turned on. */
public final class StickerExperiment {
    private StickerExperiment() {
    }

    public static boolean isEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_sticker_message_experiment", 0) > 0;
    }
}
