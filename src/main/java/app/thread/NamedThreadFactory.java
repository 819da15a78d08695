/*
 * Creates threads through the JDK default factory, wrapping each task so that it runs at the
 * default Android priority, and gives every thread the same fixed name.
 */
package app.thread;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.facebook.common.internal.Preconditions;

/**
 * 统一规范的线程工厂。内部使用jdk默认的线程工厂，仅仅是封装了nameThread.
 * <p>
 * 提供了自定义线程名的能力。
 * <p>
 * 注意，这里额外添加了优先级设置。
 */
public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String threadName;

    public NamedThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable runnable = new PriorityRunnable(r, Process.THREAD_PRIORITY_DEFAULT);
        Thread t = delegate.newThread(runnable);
        // No counter is appended, so all threads from one factory share this name.
        t.setName(threadName);
        return t;
    }
}
