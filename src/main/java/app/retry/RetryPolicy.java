/*
 * Declares a retry schedule: a delay per event, an upper bound on delays, and a reset.
 */
package app.retry;

import jg2.EventReporter;

public interface RetryPolicy {

    /**
     * 计算下一次重试的延迟
     */
    long computeDelay(EventReporter event);

    /**
     * 获取最大延迟时间
     */
    long getMaxDelay();
    void reset();
}
