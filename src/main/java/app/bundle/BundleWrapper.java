/*
 * Base wrapper that holds one Android Bundle and rejects a null bundle when constructed.
 */
package app.bundle;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundle 包装类基类。
 */
public class BundleWrapper {
    private final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
    }
}
