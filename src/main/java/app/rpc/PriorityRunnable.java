package app.rpc;

/**
 * A network request's runnable that carries its scheduling wishes: a priority from 0 (low) to
 * 3 (immediate), whether it may run on Wi-Fi only, and the process it targets.
 */
public interface PriorityRunnable extends Runnable {
    int priority();

    boolean isWifiOnly();

    int getTargetProcess();
}
