/*
 * Lifecycle hooks where only resume and pause must be implemented; start and stop default to the
 * empty static helpers in the nested class.
 */
package app.snail.session;

public interface SessionLifecycle {

    public default void onStart() {
        SessionLifecycleDefaults.onStartDefault(this);
    }

    public void onResume();

    public void onPause();

    public default void onStop() {
        SessionLifecycleDefaults.onStopDefault(this);
    }

    final class SessionLifecycleDefaults {

        public static void onStartDefault(SessionLifecycle self) {
        }

        public static void onStopDefault(SessionLifecycle self) {
        }
    }
}
