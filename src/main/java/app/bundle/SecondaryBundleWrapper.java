/*
 * Second final Bundle wrapper subtype; its base constructor rejects a null bundle before its own
 * check runs.
 */
package app.bundle;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryBundleWrapper extends BundleWrapper {
    public SecondaryBundleWrapper(Bundle bundle) {
        super(bundle);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }
}
