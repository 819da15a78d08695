package app.applog;

import android.content.Context;

import task.TaskParam;

/**
 * An init task of the AppLog SDK's set-up: it makes its InitTask for the context and async flag;
 * execute gets that task with the launch task's param.
 */
public abstract class BaseInitTask {
    protected final InitTask initTask;

    protected BaseInitTask(Context context, boolean async) {
        this.initTask = new InitTask(context, async);
    }

    protected abstract void execute(InitTask task, TaskParam param);
}
