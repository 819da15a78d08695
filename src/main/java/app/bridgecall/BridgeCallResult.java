package app.bridgecall;

/** The answer a bridge method gives to one call; the method bases only hand it on. */
public interface BridgeCallResult {
}
