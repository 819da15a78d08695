/*
 * Base for workers bound to one BridgeContext that is fixed at construction; subclasses define
 * start and how a named method with arguments is dispatched.
 */
package app.bridge;

import app.bridgecontext.BridgeContext;

public abstract class BridgeWorker {
    private final BridgeContext context;

    public BridgeWorker(BridgeContext context) {
        this.context = context;
    }

    public final BridgeContext getContext() {
        return context;
    }

    public abstract void start();

    public abstract void dispatch(
            String method,
            Object args);
}
