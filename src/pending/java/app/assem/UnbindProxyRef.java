/*
 * Function1 reference that release passes to forEachAssem, so iterateOnProxyUnBound runs on each
 * assem of the host tree. The constructor records arity 1, the manager, and the target's name and
 * signature. invoke casts the argument and calls the static unbindAssem bridge, since the target
 * method is private.
 */
package app.assem;

import assem.host.ReusedAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UnbindProxyRef extends FunctionReferenceImpl implements Function1 {

    UnbindProxyRef(AssemReuseManager assemReuseManager) {
        super(1, assemReuseManager, AssemReuseManager.class, "iterateOnProxyUnBound", "iterateOnProxyUnBound(Lcom/bytedance/assem/arch/reused/ReusedAssem;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invokeUnbind((ReusedAssem<?>) o);
        return Unit.INSTANCE;
    }

    public final void invokeUnbind(ReusedAssem<?> assem) {
        Intrinsics.checkNotNullParameter(assem, "p0");
        AssemReuseManager assemReuseManager = (AssemReuseManager) this.o;
        AssemReuseManager.unbindAssem(assemReuseManager, assem);
    }
}
