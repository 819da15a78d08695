// Stand-in for the network library's task dispatcher: enqueued tasks run on a small pool in
// priority order; executeNow runs a task at once on its own thread, past the queue.
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher {
    private final ThreadPoolExecutor queue = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "net-dispatcher");
                thread.setDaemon(true);
                return thread;
            });
    private final ExecutorService now = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "net-dispatcher-now");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(RunnableTask task) {
        queue.execute(task);
    }

    public void executeNow(RunnableTask task) {
        now.execute(task);
    }
}
