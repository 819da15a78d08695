package slot;

/**
 * A part of a list item's assem tree that an item host serves (the item host itself and the assems it
 * hosts, assem.host.AbstractItemHost); named as the code names it.
 */
public interface ItemHostPart {
}
