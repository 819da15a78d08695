package popup;

import app.abtest2.AbTestManager;

/** Emoji display settings (experiment settings, read when asked). */
public final class EmojiPopupConfig {
    /** Whether a text made only of emoji (up to three) shows as big emoji; on unless the experiment turns it off. */
    public static final Switch bigEmojiSwitch = new Switch("im_big_emoji_enabled", true);

    public static final EmojiPopupConfig INSTANCE = new EmojiPopupConfig();

    /** The emoji panel's feature flags (one experiment int, a bit per feature; 1: open expanded). */
    private final Features settings = new Features("im_emoji_panel_features");

    private EmojiPopupConfig() {
    }

    public Features getSettings() {
        return settings;
    }

    /** Feature bits of one experiment int setting (none unless the experiment sets them). */
    public static final class Features {
        private final String key;

        Features(String key) {
            this.key = key;
        }

        public boolean isFeatureEnabled(int flag) {
            return (AbTestManager.getInstance().getIntValue(true, key, 31744, 0) & flag) != 0;
        }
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
