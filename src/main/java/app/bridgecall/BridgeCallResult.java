package app.bridgecall;

/** The answer a bridge method gives to one call: its data. */
public interface BridgeCallResult {
    Object getData();
}
