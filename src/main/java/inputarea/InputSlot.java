/*
 * Names the input panel's slots; BaseInputPanel's slotIdMap maps each constant's name to a
 * container id.
 */
package inputarea;

public enum InputSlot {
    SLOT_RIGHT_AREA,
    SLOT_LEFT_AREA,
    SLOT_INPUT_LEFT_AREA,
    SLOT_INPUT_RIGHT_AREA,
    SLOT_INPUT_FIELD,
    SLOT_REPLY_LAYOUT,
    SLOT_PANEL,
    SLOT_BANNER;
}
