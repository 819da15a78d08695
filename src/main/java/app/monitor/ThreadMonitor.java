package app.monitor;

/** Called as a start-up task begins on a worker thread; nothing samples those threads in this build. */
public final class ThreadMonitor {
    private ThreadMonitor() {
    }

    public static void startMonitor() {
    }
}
