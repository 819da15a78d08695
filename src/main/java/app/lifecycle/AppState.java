package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** The app's start stage and whether it is in the foreground. */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private volatile BootStage bootStage = BootStage.COLD_BOOT_BEGIN;

    private AppState() {
    }

    public BootStage getBootStage() {
        return bootStage;
    }

    /** The boot-finish work has begun: the cold start is over. */
    public void markStarted() {
        bootStage = BootStage.COLD_BOOT_END;
    }

    public boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
