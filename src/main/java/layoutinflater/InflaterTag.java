package layoutinflater;

/**
 * Marks the safe layout inflater's log lines: its class name is the log tag.
 */
public final class InflaterTag {
    public static final InflaterTag instance = new InflaterTag();

    private InflaterTag() {
    }
}
