package popup;

/**
 * Extends Runnable interface to support interrupt functionality
 */
public interface InterruptibleRunnable extends Runnable {
    /**
     * Asks the task to stop; isRunning reports whether it still runs.
     */
    void interrupt();
    boolean isRunning();
}
