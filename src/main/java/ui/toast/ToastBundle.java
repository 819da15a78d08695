package ui.toast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the plain toast (Toast2) shows: the base bundle (message, icon, duration, animations) and
 * its variant (0: the standard look).
 */
public final class ToastBundle implements ToastBundleSource {
    private final ToastBaseBundle baseBundle;
    private final int variant;

    public ToastBundle(ToastBaseBundle baseBundle, int variant) {
        Intrinsics.checkNotNullParameter(baseBundle, "baseBundle");
        this.baseBundle = baseBundle;
        this.variant = variant;
    }

    /** Bit 1 of mask selects a default base bundle, bit 2 the standard variant. */
    public ToastBundle(ToastBaseBundle baseBundle, int variant, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ToastBaseBundle(null, null, null, null, 0L, false, false, false, 0, null, 1023, null) : baseBundle,
                (mask & 2) != 0 ? 0 : variant);
    }

    public final int getVariant() {
        return variant;
    }

    public final ToastBaseBundle getBundle() {
        return baseBundle;
    }

    @Override
    public ToastBaseBundle getBaseBundle() {
        return baseBundle;
    }
}
