package popup;

import app.abtest2.AbTestManager;

/** Emoji display settings (experiment settings, read when asked). */
public final class EmojiPopupConfig {
    /** Whether a text made only of emoji (up to three) shows as big emoji; on unless the experiment turns it off. */
    public static final Switch bigEmojiSwitch = new Switch("im_big_emoji_enabled", true);

    private EmojiPopupConfig() {
    }

    /** One on/off experiment setting with its default. */
    public static final class Switch {
        private final String key;
        private final boolean defaultValue;

        Switch(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            return AbTestManager.getInstance().getBoolean(true, key, 0, defaultValue);
        }
    }
}
