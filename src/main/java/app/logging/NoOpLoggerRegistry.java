/*
 * Placeholder provider that checks that both arguments are non-null and returns null for every
 * lookup; LoggerRegistry.getRegistry replaces it on first use.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;
import serviceapi.IService;
import serviceapi.IServiceProvider;

public final class NoOpLoggerRegistry implements IServiceProvider {
    @Override
    public <T extends IService> T getService(String bid, Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(bid, "bid");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        return null;
    }
}
