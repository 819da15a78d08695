/*
 * Wraps a single ToastBaseBundle so a centered toast can be handed to BaseToast; equality, hash
 * and text form all delegate to that base bundle.
 */
package ui.toast;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CenterToastBundle implements ToastBundleSource {
    private ToastBaseBundle baseBundle;

    public CenterToastBundle(ToastBaseBundle baseBundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseBundle, "baseBundle");
        this.baseBundle = baseBundle;
    }

    // Default-arguments constructor: bit 0 of mask selects a default base bundle
    public CenterToastBundle(ToastBaseBundle toastBaseBundle, int mask, DefaultConstructorMarker marker) {
        // With bit 0 set, the argument is ignored and a fully default base bundle (mask 1023) is
        // created instead.
        this((mask & 1) != 0 ? new ToastBaseBundle(null, null, null, null, 0L, false, false, false, 0, null, 1023, null) : toastBaseBundle);
    }

    public final ToastBaseBundle getBundle() {
        return this.baseBundle;
    }

    public CenterToastBundle() {
        // Mask 1 selects the default base bundle.
        this(null, 1, null);
    }

    @Override
    public ToastBaseBundle getBaseBundle() {
        return this.baseBundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CenterToastBundle)) {

            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.baseBundle, ((CenterToastBundle) other).baseBundle);
    }

    public int hashCode() {
        return this.baseBundle.hashCode();
    }

    public String toString() {
        return "TuxCenterToastBundle(baseBundle=" + this.baseBundle + ")";
    }
}
