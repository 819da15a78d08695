package app.bridgecontext;

/** The page container a bridge method serves: its id. */
public interface BridgeContext {
    String getContainerId();
}
