/*
 * The priority is set inside run, so it applies to whichever thread executes the task, not to the
 * thread that built the wrapper.
 */
package app.thread;

/**
 * 具有优先级的Runnable。<b>线程优先级设置在这里</b>：执行任务前把当前线程设为默认优先级，
 * 传入的priority参数不会被使用。
 */
final class PriorityRunnable implements Runnable {

    private final Runnable task;

    @Override
    public final void run() {

        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);

        task.run();
    }

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
    }
}
