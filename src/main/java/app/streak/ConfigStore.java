package app.streak;

import com.bytedance.keva.Keva;

/**
 * Streak settings kept on the device: the image id that marks a nudge message (0 while none is set).
 */
public final class ConfigStore {
    public static final Companion Companion = new Companion();

    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public long getNudgeImageId() {
        return Keva.getRepo("streak_config").getLong("nudge_image_id", 0L);
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfigStore getInstance() {
            return INSTANCE;
        }
    }
}
