/*
 * Runs tasks on a standard ThreadPoolExecutor whose shutdown requests do nothing, so shutdown()
 * and shutdownNow() neither stop its threads nor make it refuse work.
 */
package app.threading;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 忽略关闭请求的线程池
 */
public class ImmortalThreadPool extends ThreadPoolExecutor {
    /**
     * Used by the six-argument constructor: a task that neither a thread nor the queue can take
     * makes execute throw RejectedExecutionException.
     */
    private static final RejectedExecutionHandler abortPolicy = new ThreadPoolExecutor.AbortPolicy();

    public ImmortalThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, abortPolicy);
    }

    public ImmortalThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return new ArrayList<>();
    }
}
