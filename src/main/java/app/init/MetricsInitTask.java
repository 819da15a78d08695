/*
 * Main-thread blocking task that builds a d8.ApmInitConfig and initializes m7.Apm with the App
 * instance. Several switches follow BuildFlags.IS_LOCAL_TEST, so local-test builds differ from
 * other builds both in flag values and in two extra steps: m8 local-test checks added to the
 * builder, and a h9.DebugMonitor init afterwards.
 */
package app.init;

import android.content.Context;

import com.bytedance.snail.common.base.appinst.App;

import buildflags.BuildFlags;

import java.util.List;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Initializes the monitoring SDK.
 */
public final class MetricsInitTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public void run(Context context) {
        m7.Apm monitor = m7.Apm.getInstance();
        App app = App.Companion.getInstance();
        // The outer J() flag and the sub-config's g() flag both mirror IS_LOCAL_TEST; the 60000L
        // and the local-test 10000L are passed to the builders unchanged.
        d8.ApmInitConfig.Builder builder = d8.ApmInitConfig.builder()
                .L(true)
                .N(true)
                .J(BuildFlags.IS_LOCAL_TEST)
                .subConfig(d8.ApmSubConfig.builder()
                        .g(BuildFlags.IS_LOCAL_TEST)
                        .h(true)
                        .j(60000L)
                        .i(true)
                        .build());
        // Local-test extras are added to the builder before build() is called for monitor.init.
        if (BuildFlags.IS_LOCAL_TEST) {
            builder.localTestChecks(new m8.LocalTestChecks.Builder().c().b().e().d().f(10000L).build()).H(true);
        }
        monitor.init(app, builder.build());
        // The h9.DebugMonitor setup runs only in local-test builds, and only after monitor.init has been
        // called.
        if (BuildFlags.IS_LOCAL_TEST) {
            h9.DebugMonitor.init(
                    App.Companion.getInstance(),
                    new h9.DebugMonitor.Config.Builder()
                            .g()
                            .h()
                            .i()
                            .j()
                            .build());
        }
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        return 1;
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
}
