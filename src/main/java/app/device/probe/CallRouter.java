package app.device.probe;

/**
 * Routes the device probe's native calls to handlers: a CallHandler answers one routed call
 * (its id, key, iv string and arguments).
 */
final class CallRouter {
    private CallRouter() {
    }

    abstract static class CallHandler {
        public abstract Object handle(int id, long key, String ivStr, Object argArr) throws Throwable;
    }
}
