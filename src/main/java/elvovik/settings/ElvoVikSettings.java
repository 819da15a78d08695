/*
 * Exposes one settings snapshot and the flags and delay derived from it, each computed by a
 * supplier object on first access through a Kotlin lazy delegate and cached from then on.
 * SnapshotLoader fills the snapshot, and each flag supplier tests a featureFlag bit in it, also
 * requiring the base flag either directly or, for the hide flag, through the poll flag. As a
 * result, the first flag check loads the snapshot and then the base flag. Because every value is
 * cached, later changes to the stored settings are not seen by this instance.
 */
package elvovik.settings;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ElvoVikSettings {

    public static final ElvoVikSettings INSTANCE = new ElvoVikSettings();

    /**
     * Mask 31 sets all five default bits, so every field takes its default: featureFlag 0 (all
     * flags off), list size 50, debounce 10000, longer 600000 and normal 300000.
     */
    public static final ElvoVikSnapshotConfig defaultSnapshot = new ElvoVikSnapshotConfig(0, 0, 0, 0, 0, 31, null);

    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls still run
     * SnapshotLoader only once.
     */
    private static final Lazy snapshotValue$delegate = LazyKt.lazy(SnapshotLoader.INSTANCE);

    private static final Lazy baseFlag$delegate = LazyKt.lazy(BaseFlagSupplier.INSTANCE);
    private static final Lazy syncFlag$delegate = LazyKt.lazy(SyncFlagSupplier.INSTANCE);
    private static final Lazy pollFlag$delegate = LazyKt.lazy(PollFlagSupplier.INSTANCE);
    private static final Lazy hideFlag$delegate = LazyKt.lazy(HideFlagSupplier.INSTANCE);
    private static final Lazy cardFlag$delegate = LazyKt.lazy(CardFlagSupplier.INSTANCE);
    private static final Lazy avatarFlag$delegate = LazyKt.lazy(AvatarFlagSupplier.INSTANCE);
    private static final Lazy bannerFlag$delegate = LazyKt.lazy(BannerFlagSupplier.INSTANCE);
    private static final Lazy badgeFlag$delegate = LazyKt.lazy(BadgeFlagSupplier.INSTANCE);
    private static final Lazy dotFlag$delegate = LazyKt.lazy(DotFlagSupplier.INSTANCE);
    private static final Lazy tipFlag$delegate = LazyKt.lazy(TipFlagSupplier.INSTANCE);

    private static final Lazy delayDuration$delegate = LazyKt.lazy(DelayDurationSupplier.INSTANCE);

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
     * With the default snapshot this returns 300000, since featureFlag 0 leaves the sync flag off.
     */
    public final long getDelayDuration() {
        return ((Number) delayDuration$delegate.getValue()).longValue();
    }

    private ElvoVikSettings() {}
}
