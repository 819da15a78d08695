/*
 * Registers GroupSubtitleFragment with a slot registry when invoked. GroupSlotsFragment binds the
 * shared INSTANCE to the center slot for ids that isSubscriber rejects.
 */
package app.groupinfo.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import app.assem.SlotRegistry;

final class SubtitleSlotRegistrar extends Lambda implements Function1 {
    SubtitleSlotRegistrar() {
        super(1);
    }

    public static final SubtitleSlotRegistrar INSTANCE = new SubtitleSlotRegistrar();

    @Override
    public Object invoke(Object obj) {
        registerSlots((SlotRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void registerSlots(SlotRegistry slotRegistry) {
        Intrinsics.checkNotNullParameter(slotRegistry, "$this$registerSlots");
        // Mask 2 leaves the second parameter of register at its default, unlike
        // TitleSlotRegistrar, which passes null directly.
        SlotRegistry.register$default(slotRegistry, Reflection.getOrCreateKotlinClass(GroupSubtitleFragment.class), null, 2, null);
    }
}
