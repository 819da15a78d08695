package assem.host;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class HostExtensionsKt {

    /**
     * Returns null rather than throwing when the owner is not a HostAssem.
     */
    public static final HostAssem<?> asHost(LifecycleOwner t) {
        Intrinsics.checkNotNullParameter(t, "<this>");

        return t instanceof HostAssem ? (HostAssem) t : null;
    }

}
