package slotmodel;

/**
 * What a slot host is to the slots it builds (ui.slot.SlotFragment's type argument): every
 * assem.host.HostFragment is one.
 */
public interface SlotModel {
}
