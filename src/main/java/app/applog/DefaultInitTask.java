/*
 * Subclass of BaseInitTask whose execute override is empty, so it adds no work of its own.
 */
package app.applog;

import android.content.Context;

import task.TaskParam;

public class DefaultInitTask extends BaseInitTask {

    DefaultInitTask(Context context, boolean async) {
        super(context, async);
    }

    @Override
    protected void execute(final InitTask task, TaskParam param) {
    }
}
