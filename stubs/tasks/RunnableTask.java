// Stand-in for the network library's dispatcher task: a named runnable with its priority, target
// process and Wi-Fi-only flag; higher priorities come first in the dispatcher's queue.
package tasks;

public final class RunnableTask implements Runnable, Comparable<RunnableTask> {
    private final String name;
    private final Task.Priority priority;
    private final int targetProcess;
    private final Runnable runnable;
    private final boolean wifiOnly;

    public RunnableTask(String name, Task.Priority priority, int targetProcess, Runnable runnable, boolean wifiOnly) {
        this.name = name;
        this.priority = priority;
        this.targetProcess = targetProcess;
        this.runnable = runnable;
        this.wifiOnly = wifiOnly;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public int compareTo(RunnableTask other) {
        return other.priority.compareTo(priority);
    }
}
