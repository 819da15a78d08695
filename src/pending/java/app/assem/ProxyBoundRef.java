/*
 * Adapted Function1 reference that flushUpdates passes to forEachAssem; it fixes onProxyBound's
 * second argument to true for each assem. Because onProxyBound is package-private,
 * invokeProxyBound calls it directly rather than through a static bridge.
 */
package app.assem;

import assem.host.ReusedAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ProxyBoundRef extends AdaptedFunctionReference implements Function1 {

    ProxyBoundRef(AssemReuseManager assemReuseManager) {
        super(1, assemReuseManager, AssemReuseManager.class, "onProxyBound", "onProxyBound(Lcom/bytedance/assem/arch/reused/ReusedAssem;Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeProxyBound((ReusedAssem<?>) obj);
        return Unit.INSTANCE;
    }

    public final void invokeProxyBound(ReusedAssem<?> assem) {
        Intrinsics.checkNotNullParameter(assem, "p0");
        ((AssemReuseManager) this.k).onProxyBound(assem, true);
    }
}
