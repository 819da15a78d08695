package store;

/** Names of the kinds of slot an item assem sits in. */
public enum SlotTypeHolder {
    /** The slot that hosts an item's own content. */
    DEFAULT("default");

    private final String type;

    SlotTypeHolder(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
