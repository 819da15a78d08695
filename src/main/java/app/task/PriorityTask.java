package app.task;

import task.pool.ExecutorType;

import tasks.Task;

/** A launch task that names its priority (Task.priority) and the executor it runs on. */
public interface PriorityTask extends Task {
    ExecutorType getExecutorType();
}
