package assem.host;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class HostExtensionsKt {

    /**
     * Returns null rather than throwing when the owner is not a HostFragment.
     */
    public static final HostFragment<?> asHost(LifecycleOwner t) {
        Intrinsics.checkNotNullParameter(t, "<this>");

        return t instanceof HostFragment ? (HostFragment<?>) t : null;
    }

}
