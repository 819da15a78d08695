package effect.diff;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the effect manager's tasks (EffectTask): a task named by its flag, whose listener calls
 * are posted to a handler (the main thread's unless one is given). execute() runs onStart, then
 * run.
 */
public abstract class BaseEffectTask {
    private final String taskFlag;
    private final Handler handler;

    public BaseEffectTask(String taskFlag, Handler handler) {
        this.taskFlag = taskFlag;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves the handler to its default. */
    public BaseEffectTask(String taskFlag, Handler handler, int mask, DefaultConstructorMarker marker) {
        this(taskFlag, (mask & 2) != 0 ? null : handler);
    }

    public final String getTaskFlag() {
        return taskFlag;
    }

    public final void execute() {
        onStart();
        run();
    }

    protected void onStart() {
    }

    protected abstract void run();

    protected final void post(final Function0<?> function) {
        handler.post(function::invoke);
    }
}
