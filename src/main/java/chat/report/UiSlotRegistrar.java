/*
 * Configures the UI slot that ChatReportFragment assembles in onViewCreated: ChatBottomFragment is
 * placed into the slotContainer view with default slot options.
 */
package chat.report;

import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.UiSlotBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.SlotOptions;

final class UiSlotRegistrar extends Lambda implements Function1 {
    public static final UiSlotRegistrar INSTANCE = new UiSlotRegistrar();

    UiSlotRegistrar() {
        super(1);
    }

    public final void registerUiSlots(UiSlotBuilder uiSlotAssem) {
        Intrinsics.checkNotNullParameter(uiSlotAssem, "$this$uiSlotAssem");
        uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatBottomFragment.class));
        uiSlotAssem.setContainerId(ResourceIds2.slotContainer);
        // Builds the options from the default builder on each registration.
        uiSlotAssem.setSlotOptions(SlotOptions.DEFAULT.build());
    }

    @Override
    public Object invoke(Object input) {
        // Only casts and delegates, returning Unit for the Function1 contract.
        registerUiSlots((UiSlotBuilder) input);
        return Unit.INSTANCE;
    }
}
