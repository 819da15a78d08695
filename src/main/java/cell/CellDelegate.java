package cell;

/**
 * The message types that one message-list protocol renders (MessageListAssem maps each type to
 * the protocol's cell).
 */
public final class CellDelegate {
    private final int[] types;

    public CellDelegate(int... types) {
        this.types = types;
    }

    public final int[] getTypes() {
        return types;
    }
}
