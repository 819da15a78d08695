/*
 * Fetches every IBusinessPrepareTask registered with the ServiceLocator and runs two phases on
 * each: prepareEnd at once, then prepareStart either now, when App reports isLogEnabled, or later
 * from a login-state listener. The listener captures the same service set and context, so each
 * qualifying login reruns the hooks with the context the task started with. It is a blocking
 * background task.
 */
package app.init;

import android.content.Context;
import android.util.Log;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.api.IBusinessPrepareTask;
import com.bytedance.snail.common.base.appinst.App;

import java.util.List;
import java.util.Set;

import service.locator.ServiceLocator;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Runs the prepare hooks of business modules, and again after login.
 */
public final class BusinessPrepareTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public void run(Context context) {
        // With no services registered, both loops do nothing, but the login listener is still
        // added.
        Set<IBusinessPrepareTask> services = ServiceLocator.instance().getAll(IBusinessPrepareTask.class);
        for (IBusinessPrepareTask task : services) {
            task.prepareEnd(context);
        }
        // At startup prepareStart runs only when a user is logged in; otherwise it waits for a
        // login.
        if (App.Companion.getInstance().isLogEnabled()) {
            for (IBusinessPrepareTask task : services) {
                task.prepareStart(context);
            }
        }
        // A listener is added on every run, so running this task twice registers two listeners.
        AccountApi.ACCOUNT_API.getApi()
                .addLoginStateListener((state, isLogin, errorCode, user) -> {
                    // Only events with isLogin true and state 1 trigger prepareStart, and each
                    // such event reruns every hook, so a hook can run once at startup and again
                    // after every later login.
                    if (isLogin && state == 1) {
                        Log.d("LegoTask-business", "init after login");
                        for (IBusinessPrepareTask task : services) {
                            task.prepareStart(context);
                        }
                    }
                });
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
