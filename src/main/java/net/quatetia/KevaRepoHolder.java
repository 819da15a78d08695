/*
 * Supplier that opens the "dm_net_type_debug_options" repo, second argument 1, each time it is
 * invoked; its INSTANCE serves as a lazy initializer.
 */
package net.quatetia;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KevaRepoHolder extends Lambda<Keva> implements Function0<Keva> {
    public static final KevaRepoHolder INSTANCE = new KevaRepoHolder();

    KevaRepoHolder() {
        super(0);
    }

    @Override
    public final Keva invoke() {
        return Keva.getRepo("dm_net_type_debug_options", 1);
    }
}
