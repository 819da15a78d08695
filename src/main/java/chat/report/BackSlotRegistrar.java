/*
 * Registers the ChatReportFragment2 assem class into whatever SlotRegistry it is handed.
 * ChatBottomFragment binds the shared INSTANCE to its right title-bar slot, and invoke adapts the
 * untyped Function1 call to registerBackSlot.
 */
package chat.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.assem.SlotRegistry;

final class BackSlotRegistrar extends Lambda implements Function1 {
    public static final BackSlotRegistrar INSTANCE = new BackSlotRegistrar();

    BackSlotRegistrar() {
        super(1);
    }

    public final void registerBackSlot(SlotRegistry $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // The mask 2 leaves the second register argument at its default.
        SlotRegistry.register$default($this$registerSlots, Reflection.getOrCreateKotlinClass(ChatReportFragment2.class), null, 2, null);
    }

    @Override
    public Object invoke(Object p1) {
        registerBackSlot((SlotRegistry) p1);
        return Unit.INSTANCE;
    }
}
