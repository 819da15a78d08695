/*
 * Describes a UI slot assem. ChatAssembler passes this singleton to uiSlotAssem only for visible
 * sessions when recall entrance strategy one is active.
 */
package app.chat.assembly;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import slots.SlotAssem;
import store.SlotOptions;
import store.UiSlotBuilder;

final class SlotConfig extends Lambda implements Function1 {

    public static final SlotConfig INSTANCE = new SlotConfig();

    SlotConfig() {
        super(1);
    }

    public void configure(UiSlotBuilder slot) {
        slot.setAssemClass(Reflection.getOrCreateKotlinClass(SlotAssem.class));
        slot.setContainerId(ResourceIds2.assemContainer);
        // Unlike the content configs, a slot also needs options; the default options are built on
        // each configure call.
        slot.setSlotOptions(SlotOptions.DEFAULT.build());
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((UiSlotBuilder) obj);
        return Unit.INSTANCE;
    }
}
