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
        m7.b_2 monitor = m7.b_2.a();
        App app = App.Companion.getInstance();
        d8.b_2.b_3 builder = d8.b_2.a()
                .L(true)
                .N(true)
                .J(BuildFlags.IS_LOCAL_TEST)
                .K(d8.a_2.a()
                        .g(BuildFlags.IS_LOCAL_TEST)
                        .h(true)
                        .j(60000L)
                        .i(true)
                        .f());
        // Local-test extras are added to the builder before I() is called for monitor.b.
        if (BuildFlags.IS_LOCAL_TEST) {
            builder.M(new m8.d_2.a_2().c().b().e().d().f(10000L).a()).H(true);
        }
        monitor.b(app, builder.I());
        // The h9.b_2 setup runs only in local-test builds, and only after monitor.b has been
        // called.
        if (BuildFlags.IS_LOCAL_TEST) {
            h9.b_2.h(
                    App.Companion.getInstance(),
                    new h9.b_2.b_3.a_2()
                            .g()
                            .h()
                            .i()
                            .j()
                            .f());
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
