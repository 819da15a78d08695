/*
 * Final Bundle wrapper subtype; the base constructor already rejects null before this class's own
 * check runs.
 */
package app.bundle;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryBundleWrapper extends BundleWrapper {
    public PrimaryBundleWrapper(Bundle bundle) {
        super(bundle);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }
}
