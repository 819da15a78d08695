package app.task.delay;

import com.ttnet.org.chromium.base.task.m_2;

public interface DelayedTaskPoster {
    void postDelayed(m_2 taskOptions, Runnable runnable, long delayMillis);
}
