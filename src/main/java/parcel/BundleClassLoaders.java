/*
 * Gives a Bundle a class loader, using the loader that defined the host object's class.
 */
package parcel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Android的Bundle ClassLoader替换器
 */
public final class BundleClassLoaders {

    public static final void ensureClassLoader(@NotNull Object host, @NotNull Bundle target) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(target, "target");
        // A loader already set on the bundle is left in place.
        if(target.getClassLoader() == null) {
            ClassLoader hostLoader = host.getClass().getClassLoader();
            target.setClassLoader(hostLoader);
        }
    }
}
