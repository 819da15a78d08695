/*
 * Registers GroupDetailIconFragment with a slot registry when invoked. GroupSlotsFragment binds
 * the shared INSTANCE to the right title bar slot.
 */
package app.groupinfo.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import app.assem.SlotRegistry;

final class DetailSlotRegistrar extends Lambda implements Function1 {
    DetailSlotRegistrar() {
        super(1);
    }

    public static final DetailSlotRegistrar INSTANCE = new DetailSlotRegistrar();

    @Override
    public Object invoke(Object obj) {
        registerSlots((SlotRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void registerSlots(SlotRegistry slotRegistry) {
        Intrinsics.checkNotNullParameter(slotRegistry, "$this$registerSlots");
        // Mask 2 of register$default leaves register's second argument at its default instead of
        // using the null given here.
        SlotRegistry.register$default(slotRegistry, Reflection.getOrCreateKotlinClass(GroupDetailIconFragment.class), null, 2, null);
    }
}
