package app.device.probe;

/**
 * Stands for the device probe's native library entry (its JNI side is not here): every call is
 * routed to the handler that answers null, so no text or report comes back.
 */
final class NativeBridge2 {
    private static final CallRouter.CallHandler HANDLER = new NullResultHook();

    private NativeBridge2() {
    }

    static Object dispatch(int id, int arg, long key, String str, Object args) {
        try {
            return HANDLER.handle(id, key, str, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
