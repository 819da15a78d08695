/*
 * Configures the reused UI slot for an embedded button. It sets the captured assem class as the
 * slot's value and binds it to the assemContainer view id, which ActionBarCellAssem shows once
 * assembly is requested.
 */
package chat.actionbar.cell;

import assem.host.HostFragment;

import app.resources.ResourceIds2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import store.SlotItemBuilder;

final class ReusedIconSlotInit extends Lambda implements Function1 {
    final KClass<? extends HostFragment<?>> assemClass;

    @Override
    public Object invoke(Object p) {
        invoke((SlotItemBuilder) p);
        return Unit.INSTANCE;
    }

    public final void invoke(
            SlotItemBuilder scope
    ) {
        Intrinsics.checkNotNullParameter(scope, "$this$reusedUiSlotAssem");
        scope.setValue(this.assemClass);
        // The id must match the container ActionBarCellAssem shows and hides, or the child would
        // be placed outside the cell's visibility handling.
        scope.setId(ResourceIds2.assemContainer);
    }

    ReusedIconSlotInit(KClass<? extends HostFragment<?>> assemClass) {
        super(1);
        this.assemClass = assemClass;
    }
}
