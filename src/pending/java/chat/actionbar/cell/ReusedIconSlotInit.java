package chat.actionbar.cell;

import assem.host.Assem;

import app.resources.ResourceIds2;

import assemstate.AssemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import store.ReusedUiSlotScope;

/**
 * Sets up the reused UI slot: the given assem class, hosted in assem_container. bindButtonAssembly
 * makes that container visible afterwards.
 */
final class ReusedIconSlotInit extends Lambda implements Function1 {
    final KClass<? extends Assem<? extends AssemData>> assemClass;

    @Override
    public Object invoke(Object p) {
        invoke((ReusedUiSlotScope) p);
        return Unit.INSTANCE;
    }

    public final void invoke(
            ReusedUiSlotScope scope
    ) {
        Intrinsics.checkNotNullParameter(scope, "$this$reusedUiSlotAssem");
        scope.useAssembly(this.assemClass);
        // This id must match the FrameLayout in the cell layout that bindButtonAssembly shows.
        scope.setContainerId(ResourceIds2.assem_container);
    }

    ReusedIconSlotInit(KClass<? extends Assem<? extends AssemData>> assemClass) {
        super(1);
        this.assemClass = assemClass;
    }
}
