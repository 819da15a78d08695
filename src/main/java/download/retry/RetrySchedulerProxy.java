/*
 * Forwards every retry-scheduling call of IDownloadRetrySchedulerService to one delegate, created
 * lazily as a process-wide singleton reached only through getInstance. Each override passes its
 * argument to the delegate unchanged.
 */
package download.retry;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.service.IDownloadRetrySchedulerService;
import com.ss.android.socialbase.downloader.service.DownloadServices;

/**
 * 下载器重试调度器代理类，单例
 */
public class RetrySchedulerProxy implements IDownloadRetrySchedulerService {

    /**
     * Volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile RetrySchedulerProxy sInstance = null;
    private IDownloadRetrySchedulerService mIRetryScheduler;

    private RetrySchedulerProxy() {
        // The constructor runs once, so the delegate is fetched once and reused by all calls.
        mIRetryScheduler = DownloadServices.a(IDownloadRetrySchedulerService.class);
    }

    public static RetrySchedulerProxy getInstance() {
        if (sInstance == null) {
            synchronized (RetrySchedulerProxy.class) {
                // A second check under the lock stops two threads that both saw null from building
                // two instances.
                if (sInstance == null) {
                    sInstance = new RetrySchedulerProxy();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void setRetryScheduleHandler(RetryScheduleHandler retryScheduleHandler) {
        mIRetryScheduler.setRetryScheduleHandler(retryScheduleHandler);
    }

    @Override
    public void tryStartScheduleRetry(DownloadInfo info) {
        mIRetryScheduler.tryStartScheduleRetry(info);
    }

    @Override
    public void tryCancelScheduleRetry(int id) {
        mIRetryScheduler.tryCancelScheduleRetry(id);
    }

    @Override
    public void doSchedulerRetry(int taskId) {
        mIRetryScheduler.doSchedulerRetry(taskId);
    }

    @Override
    public void scheduleRetryWhenHasTaskSucceed() {
        mIRetryScheduler.scheduleRetryWhenHasTaskSucceed();
    }

    @Override
    public void scheduleRetryWhenHasTaskConnected() {
        mIRetryScheduler.scheduleRetryWhenHasTaskConnected();
    }

    /**
     * Declares no methods; setRetryScheduleHandler accepts any implementation.
     */
    public interface RetryScheduleHandler {}
}
