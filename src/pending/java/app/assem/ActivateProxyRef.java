/*
 * Function1 reference that AssemReuseManager.renderItem passes to forEachAssem, so
 * triggerAssemLifecycleActive runs on each assem in the tree. The constructor records arity 1, the
 * manager, and the target's name and signature. invoke casts its argument and calls the static
 * activateAssem bridge, because the target method is private.
 */
package app.assem;

import assem.host.ReusedAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivateProxyRef extends FunctionReferenceImpl implements Function1 {

    ActivateProxyRef(AssemReuseManager assemReuseManager) {
        super(1, assemReuseManager, AssemReuseManager.class, "triggerAssemLifecycleActive", "triggerAssemLifecycleActive(Lcom/bytedance/assem/arch/reused/ReusedAssem;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invokeActivate((ReusedAssem<?>) o);
        return Unit.INSTANCE;
    }

    public final void invokeActivate(ReusedAssem<?> assem) {
        Intrinsics.checkNotNullParameter(assem, "p0");
        AssemReuseManager assemReuseManager = (AssemReuseManager) this.o;
        AssemReuseManager.activateAssem(assemReuseManager, assem);
    }
}
