/*
 * Registers GroupTitleFragment with a slot registry when invoked. GroupSlotsFragment binds
 * INSTANCE to the center slot for ids that isSubscriber accepts.
 */
package app.groupinfo.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import app.assem.SlotRegistry;


final class TitleSlotRegistrar extends Lambda implements Function1 {
    TitleSlotRegistrar() {
        super(1);
    }

    public static final TitleSlotRegistrar INSTANCE = new TitleSlotRegistrar();

    @Override
    public Object invoke(Object obj) {
        registerSlots((SlotRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void registerSlots(SlotRegistry slotRegistry) {
        Intrinsics.checkNotNullParameter(slotRegistry, "$this$registerSlots");
        // Passes null as the second argument itself rather than through register$default, so that
        // parameter's default is not used.
        slotRegistry.register(Reflection.getOrCreateKotlinClass(GroupTitleFragment.class), null);
    }
}
