package chat.report;

import app.resources.ResourceIds2;

import df2.a0_2;

import store.UiSlotAssem;

import app.feed.callbacks.l_2;

import rf2.j0_2;
import rf2.o_2;
import rf2.q_2;

import store.SlotsHolder;

/**
 * Slot setup used by ChatReportFragment.onViewCreated: ChatBottomFragment goes into the slot
 * container with a new slots holder.
 */
final class UiSlotRegistrar extends q_2 implements l_2 {
    public static final UiSlotRegistrar INSTANCE = new UiSlotRegistrar();

    UiSlotRegistrar() {
        super(1);
    }

    public final void registerUiSlots(UiSlotAssem uiSlotAssem) {
        o_2.i(uiSlotAssem, "$this$uiSlotAssem");
        uiSlotAssem.setAssemClass(j0_2.b(ChatBottomFragment.class));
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
