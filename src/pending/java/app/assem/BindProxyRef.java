/*
 * Function1 reference that renderItem passes to forEachAssem, so triggerAssemBindProxy runs on
 * each assem in the tree. The constructor records arity 1, the manager, and the target's name and
 * signature. invoke casts its argument and calls the static bindAssem bridge, because the target
 * is private.
 */
package app.assem;

import assem.host.ReusedAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindProxyRef extends FunctionReferenceImpl implements Function1 {

    BindProxyRef(AssemReuseManager assemReuseManager) {
        super(1, assemReuseManager, AssemReuseManager.class, "triggerAssemBindProxy", "triggerAssemBindProxy(Lcom/bytedance/assem/arch/reused/ReusedAssem;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invokeBind((ReusedAssem<?>) o);
        return Unit.INSTANCE;
    }

    public final void invokeBind(ReusedAssem<?> assem) {
        Intrinsics.checkNotNullParameter(assem, "p0");
        AssemReuseManager assemReuseManager = (AssemReuseManager) this.o;
        AssemReuseManager.bindAssem(assemReuseManager, assem);
    }
}
