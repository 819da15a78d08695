package store;

import assembuilder.SlotRegion;

/**
 * Block receiver of Assembler.uiSlotAssem: the assem class to make and the id of the slot view
 * that takes it.
 */
public class UiSlotBuilder extends SlotBuilder {
    private SlotOptions slotOptions = SlotOptions.DEFAULT.build();

    public final void setSlotOptions(SlotOptions slotOptions) {
        this.slotOptions = slotOptions;
    }

    /** Where the assem's view goes in the slot. */
    public final void region(SlotRegion region) {
        insertFirst = region == SlotRegion.TOP;
    }

    public final SlotOptions getSlotOptions() {
        return slotOptions;
    }
}
