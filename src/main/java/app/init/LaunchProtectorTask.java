/*
 * Blocking task that starts hf.LaunchProtector with the App instance, a store backed by the Keva
 * repo named ProtectorRepo, and a callback for reported launch crashes. The store maps putInt and
 * getInt straight onto Keva, which leaves commit with nothing to do. The callback passes the
 * throwable to App.reportError, then sends a serial_launch_crash APM event whose JSON carries the
 * message.
 */
package app.init;

import android.content.Context;

import com.bytedance.keva.Keva;
import com.bytedance.snail.common.base.appinst.App;

import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Initializes the launch crash protector.
 */
public final class LaunchProtectorTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public void run(Context context) {
        hf.LaunchProtector.INSTANCE.start(
                App.Companion.getInstance(),
                new hf.LaunchStore() {
                    // One repo handle per store instance, opened when the anonymous store is
                    // created inside run.
                    private final Keva repo = Keva.getRepo("ProtectorRepo");

                    @Override
                    public void putInt(String key, int value) {
                        repo.storeInt(key, value);
                    }

                    @Override
                    public int getInt(String key, int defaultValue) {
                        return repo.getInt(key, defaultValue);
                    }

                    @Override
                    public void commit() {
                        // Values are written straight to the Keva repo.
                    }
                },
                (t, msg) -> {
                    // JSONObject.put declares the checked JSONException, which the lambda cannot
                    // declare, so any Throwable is caught and rethrown unchanged through
                    // sneakyThrow.
                    try {
                        // The first argument is cast to Throwable; any other type fails with
                        // ClassCastException before anything is reported.
                        App.Companion.getInstance().reportError((Throwable) t);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("exception", msg);
                        // Both keys hold the same msg string.
                        jsonObject.put("exception_msg", msg);
                        m7.ApmEventMonitor.monitorEvent("serial_launch_crash", null, jsonObject, null);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                    // The callback's result type is Kotlin's Unit, so it returns the Unit
                    // singleton.
                    return Unit.INSTANCE;
                });
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        return 16777215;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
