package tasks;

import android.content.Context;

import java.util.List;

/**
 * A launch task: the app's init steps (app.init.*) and the modules' launch configs
 * (PrivacyApi.getPrivacyConfig) implement it; run does the work on the thread that type names.
 */
public interface Task {
    void run(Context context);

    String name();

    TaskType type();

    /** Bit mask of the processes the task runs in (1 = the main process). */
    int processMask();

    boolean isBlocking();

    boolean isDeferred();

    TaskLifecycle lifecycle();

    TaskCategory category();

    /** The tasks (their classes) that must have run before this one. */
    List dependencies();
}
