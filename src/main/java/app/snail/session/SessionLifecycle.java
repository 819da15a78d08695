package app.snail.session;

public interface SessionLifecycle {

    public void onStart();

    public void onResume();

    public void onPause();

    public void onStop();

    /**
     * Empty defaults exist only for onStart and onStop; onResume and onPause have none.
     */
    final class SessionLifecycleDefaults {

        public static void onStartDefault(SessionLifecycle self) {
        }

        public static void onStopDefault(SessionLifecycle self) {
        }
    }
}
