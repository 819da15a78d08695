package elvovik.settings;

import com.bytedance.ies.abmock.settings.SettingsKey;

import df2.h_2;
import df2.i_2;

/**
 * Single access point for the snapshot config and for the switches derived from its featureFlag
 * bits.
 */
@SettingsKey
public final class ElvoVikSettings {

    public static final ElvoVikSettings INSTANCE = new ElvoVikSettings();

    /**
     * All-default config built with mask 31. Its featureFlag is 0, so every switch reads false. It
     * is also the fallback when the settings lookup yields null.
     */
    public static final ElvoVikSnapshotConfig defaultSnapshot = new ElvoVikSnapshotConfig(0, 0, 0, 0, 0, 31, null);

    private static final h_2 snapshotValue$delegate = i_2.b(SnapshotLoader.INSTANCE);

    /**
     * The switches depend on each other. Most read isBaseFlagEnabled, hide reads
     * isPollFlagEnabled, and the delay reads isSyncFlagEnabled, all through getSnapshot.
     */
    private static final h_2 baseFlag$delegate = i_2.b(BaseFlagSupplier.INSTANCE);
    private static final h_2 syncFlag$delegate = i_2.b(SyncFlagSupplier.INSTANCE);
    private static final h_2 pollFlag$delegate = i_2.b(PollFlagSupplier.INSTANCE);
    private static final h_2 hideFlag$delegate = i_2.b(HideFlagSupplier.INSTANCE);
    private static final h_2 cardFlag$delegate = i_2.b(CardFlagSupplier.INSTANCE);
    private static final h_2 avatarFlag$delegate = i_2.b(AvatarFlagSupplier.INSTANCE);
    private static final h_2 bannerFlag$delegate = i_2.b(BannerFlagSupplier.INSTANCE);
    private static final h_2 badgeFlag$delegate = i_2.b(BadgeFlagSupplier.INSTANCE);
    private static final h_2 dotFlag$delegate = i_2.b(DotFlagSupplier.INSTANCE);
    private static final h_2 tipFlag$delegate = i_2.b(TipFlagSupplier.INSTANCE);

    private static final h_2 delayDuration$delegate = i_2.b(DelayDurationSupplier.INSTANCE);

    public static final ElvoVikSnapshotConfig getDefaultSnapshot() {
        return defaultSnapshot;
    }

    public final ElvoVikSnapshotConfig getSnapshot() {
        // The cast assumes SnapshotLoader returns a ElvoVikSnapshotConfig. A supplier of another
        // type would fail here at runtime.
        return (ElvoVikSnapshotConfig) snapshotValue$delegate.getValue();
    }

    public final boolean isBaseFlagEnabled() {
        return ((Boolean) baseFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isSyncFlagEnabled() {
        return ((Boolean) syncFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isPollFlagEnabled() {
        return ((Boolean) pollFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isHideFlagEnabled() {
        return ((Boolean) hideFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isCardFlagEnabled() {
        return ((Boolean) cardFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isAvatarFlagEnabled() {
        return ((Boolean) avatarFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isBannerFlagEnabled() {
        return ((Boolean) bannerFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isBadgeFlagEnabled() {
        return ((Boolean) badgeFlag$delegate.getValue()).booleanValue();
    }

    public final boolean isDotFlagEnabled() {
        return ((Boolean) dotFlag$delegate.getValue()).booleanValue();
    }

    /**
     * Returns the longer save duration when the sync switch is on, otherwise the normal one.
     */
    public final long getDelayDuration() {
        return ((Number) delayDuration$delegate.getValue()).longValue();
    }

    private ElvoVikSettings() {}
}
