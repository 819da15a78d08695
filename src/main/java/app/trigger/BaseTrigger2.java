/*
 * Section listener base that forwards loaded components to the shared task queue under the task
 * type its subclass returns.
 */
package app.trigger;

import component.Component;
import app.task.Task;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

import section.listener.SectionListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTrigger2 implements SectionListener
{
    private final ThreadLocal<List<Task>> taskList = new TaskListThreadLocal();

    public abstract TaskType getTriggerType();

    @Override
    public void onItemsLoaded(List<? extends Component> components)
    {
        Intrinsics.checkNotNullParameter(components, "components");
        // Subclasses call this before their own queue checks, so the new tasks are already queued
        // when those checks run.
        TaskManager.INSTANCE.getTaskQueue().dispatchComponents(this.getTriggerType(), components);
    }

    @Override
    public void onItemAdded(Component bean)
    {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }
}
