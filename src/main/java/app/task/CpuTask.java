package app.task;

import task.pool.ExecutorType;

import tasks.Task;

/** An idle launch task that names the executor it runs on. */
public interface CpuTask extends Task {
    ExecutorType getExecutorType();
}
