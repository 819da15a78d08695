package slot;

/**
 * An item host (assem.host.AbstractItemHost): holds the assem tree of one list item as its component
 * and takes the item bound at a position; named as the code names it.
 */
public interface ItemHost<COMPONENT, ITEM> {
    COMPONENT getComponent();

    void bindItem(int position, ITEM item);
}
