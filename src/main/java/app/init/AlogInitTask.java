/*
 * Background task that, outside local-test runs, initializes ALog and, once ALog reports a
 * successful init, registers it with Npth's ALog collector. The collector is given the config's
 * g() value, a callback that flushes ALog and then forces log sharding, and a
 * fg.ALogCollectStrategy. Apart from type, processMask and run, every Task method forwards to
 * TaskDefaults or TaskPriorityDefaults.
 */
package app.init;

import android.content.Context;

import com.bytedance.crash.Npth;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.agilelogger.ALog;
import com.ss.android.agilelogger.ALogConfig;

import java.util.List;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Initializes ALog and hooks it into the crash log collector.
 */
public final class AlogInitTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public void run(Context context) {
        if (!App.Companion.getInstance().isLocalTest()) {
            ALog.init(new ALogConfig.Builder(App.Companion.getInstance())
                    .c(true)
                    .b(true)
                    .a());

            // A failed init skips the registration, so the collector is only wired to an ALog that
            // reports success.
            if (ALog.isInitSuccess()) {
                Npth.enableALogCollector(ALog.sConfig.g(), () -> {
                    ALog.flush();
                    ALog.forceLogSharding();
                }, new fg.ALogCollectStrategy());
            }
        }
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        // Mask 1, like the other main-process tasks here; the crash and launch tasks return a
        // larger mask.
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return TaskPriorityDefaults.isBlocking(this);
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
}
