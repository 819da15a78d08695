package store;

import assemui.SlotLayout;

import kotlin.reflect.KClass;

/**
 * Block receiver of a slot assembly (Assembler.uiSlotAssem): besides the assem class and the slot
 * view's id, the panel type the slot hosts and the layout the assem's view takes in the slot.
 */
public class SlotBuilder extends UiContentBuilder {
    /** Key of the built config's extras that holds the slot's SlotLayout. */
    public static final String SLOT_LAYOUT = "slot_layout";
    /** Key of the built config's extras that holds the panel type (a KClass) of a panel slot. */
    public static final String PANEL_TYPE = "panel_type";

    /** The same as setContainerId. */
    public final void setSlotId(int slotId) {
        setContainerId(slotId);
    }

    /** The same as setAssemClass. */
    public final void assemClass(KClass<? extends Assem> assemClass) {
        setAssemClass(assemClass);
    }

    public final void setPanelType(KClass<?> panelType) {
        put(PANEL_TYPE, panelType);
    }

    /** The layout of the assem's view in the slot (null: as its layout file says). */
    public final void layout(SlotLayout layout) {
        put(SLOT_LAYOUT, layout);
    }

    /** The same as layout. */
    public final void setAdapter(SlotLayout layout) {
        layout(layout);
    }
}
