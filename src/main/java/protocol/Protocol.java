package protocol;

/**
 * A protocol: an interface that several assems of a screen implement at once and offer in a scope
 * of abilities through ProtocolRegistry, so that others can call all of them.
 */
public interface Protocol {
    /** The order among the protocols of one type that claim the same thing: lower first. */
    default int getPriority() {
        return 0;
    }
}
