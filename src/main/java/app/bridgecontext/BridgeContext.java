package app.bridgecontext;

/** The page container a bridge method serves; the methods and workers only hand it on. */
public interface BridgeContext {
}
