package chat.report;

import app.resources.ResourceIds2;

import df2.a0_2;

import store.UiSlotAssem;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.SlotsHolder;

/**
 * Slot setup used by ChatReportFragment.onViewCreated: ChatBottomFragment goes into the slot
 * container with a new slots holder.
 */
final class UiSlotRegistrar extends Lambda implements l_2 {
    public static final UiSlotRegistrar INSTANCE = new UiSlotRegistrar();

    UiSlotRegistrar() {
        super(1);
    }

    public final void registerUiSlots(UiSlotAssem uiSlotAssem) {
        Intrinsics.checkNotNullParameter(uiSlotAssem, "$this$uiSlotAssem");
        uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatBottomFragment.class));
        uiSlotAssem.setContainerId(ResourceIds2.slotContainer);
        uiSlotAssem.setSlotsHolder(SlotsHolder.Companion.create());
    }

    @Override
    public Object f(Object input) {
        // Input must be a UiSlotAssem; any other type fails the cast.
        registerUiSlots((UiSlotAssem) input);
        return a0_2.a;
    }
}
