package app.bridgecallback;

/** Where a handled JS call answers the page; the call handlers only hand it on. */
public interface BridgeCallback {
}
