package host;

/**
 * A receiver that can hold back state deliveries while it cannot take them.
 */
public interface ReceiverGate {
    boolean canSubscribe();
}
