package gate;

import task.TaskManager;

/** Whether a launch service or deferred item may be created now: once the start is over, always; during it, nothing is held back. */
public final class LaunchGate {
    public static final LaunchGate INSTANCE = new LaunchGate();

    private LaunchGate() {
    }

    public boolean isReady() {
        return TaskManager.INSTANCE.isBootFinished();
    }

    public boolean isAllowed(Object item) {
        return true;
    }
}
