/*
 * Declares a login-scene monitoring callback plus a static helper that dispatches to it with some
 * arguments replaced by null. In the helper, bit 2 of mask nulls code and bit 4 nulls message, so
 * a mask of 6 sends (success, null, null). A non-null superMarker throws before dispatch.
 */
package app.login.delegate;

public interface LoginCallback {

    public static final class DefaultImpls {
        // Clears the arguments flagged in mask before dispatching to the callback.
        public static void sendWithDefaults$default(
            LoginCallback loginCallback,
            boolean success,
            Integer code,
            String message,
            int mask,
            Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendLoginSceneCallbackMonitor");
            }
            if ((mask & 2) != 0) {
                code = null;
            }

            if ((mask & 4) != 0) {
                message = null;
            }

            loginCallback.sendLoginSceneCallbackMonitor(success, code, message);
        }
    }

    public abstract void sendLoginSceneCallbackMonitor(boolean success, Integer code, String message);
}
