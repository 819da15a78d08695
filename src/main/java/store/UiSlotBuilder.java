package store;

/**
 * Block receiver of Assembler.uiSlotAssem: the assem class to make and the id of the slot view
 * that takes it.
 */
public class UiSlotBuilder extends UiContentBuilder {
}
