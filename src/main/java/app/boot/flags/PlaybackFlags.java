package app.boot.flags;

import app.config.flags.FeatureFlags;

/**
 * Singleton facade; each call reads FeatureFlags again, so nothing is cached here.
 */
public final class PlaybackFlags {

    public static final PlaybackFlags INSTANCE = new PlaybackFlags();
    private PlaybackFlags() {}

    /** Whether idle CPU tasks wait in the task queue's idle cache; no setting turns it on. */
    public final boolean isCacheEnabled() {
        return false;
    }

    public final boolean isFlagAEnabled() {
        return FeatureFlags.INSTANCE.isEnabled();
    }

    public final boolean isFlagB256Enabled() {
        return FeatureFlags.INSTANCE.isFlag256Set();
    }

    public final boolean isFlagB512Enabled() {
        return FeatureFlags.INSTANCE.isFlag512Set();
    }
}
