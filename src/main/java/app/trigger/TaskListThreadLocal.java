/*
 * Gives every thread its own empty ArrayList of tasks, made on that thread's first get.
 */
package app.trigger;

import app.task.Task;

import java.util.ArrayList;
import java.util.List;

public final class TaskListThreadLocal extends ThreadLocal<List<Task>>
{
    TaskListThreadLocal()
    {
    }

    @Override
    protected List<Task> initialValue()
    {
        return new ArrayList();
    }
}
