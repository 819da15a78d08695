/*
 * Base for list suppliers. Subclasses call dispatchItems with a new list, which wraps it in a
 * ListStateContent and publishes it on a LiveData that observers read through getState. The manual
 * flag, the update mode and the calling thread together choose the path. On the main thread the
 * value is set directly, from other threads a main-thread Handler carries it, and postValue covers
 * every other case.
 */
package app.observable;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 数据刷新方法抽象，实现不同的供数策略。
 */
public abstract class ListStateHolder<T> {

    /**
     * Written only inside dispatchItems; getState hands it out as read-only LiveData.
     */
    private final MutableLiveData<ListStateContent<T>> stateLiveData = new MutableLiveData<>();

    /**
     * The Handler is built on first use and is bound to the main Looper.
     */
    private final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    /**
     * Starts as LATEST; BUFFER makes calls on the main thread take the direct path even when
     * manual is false.
     */
    private OverflowStrategy updateMode = OverflowStrategy.LATEST;

    /**
     * 获取数据流。
     */
    public final LiveData<ListStateContent<T>> getState() {
        return stateLiveData;
    }

    /**
     * 触发数据更新。
     */
    protected final void dispatchItems(List<? extends T> items, boolean manual, boolean refresh) {
        Intrinsics.checkNotNullParameter(items, "items");

        ListStateContent<T> content = new ListStateContent<T>(items, manual, refresh);

        // 手动通知，或 BUFFER 模式下处于主线程时走 o()，否则走 m()。
        boolean toPostValue = manual;
        if (updateMode == OverflowStrategy.BUFFER && isMainThread()) {
            toPostValue = true;
        }

        // Example: manual true on the main thread sets the value at once, so active observers
        // receive it before dispatchItems returns.
        if (toPostValue && isMainThread()) {
            stateLiveData.setValue(content);
        } else if (toPostValue) {
            // Off the main thread the value is set on it, through the main handler.
            ((Handler) mainHandler.getValue()).post(() -> stateLiveData.setValue(content));
        } else {
            // Example: manual false with mode LATEST uses postValue from any thread, and several
            // rapid updates may then reach observers as only the last one.
            stateLiveData.postValue(content);
        }
    }

    /**
     * Compares the current thread with the thread of the main Looper.
     */
    private boolean isMainThread() {
        return Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
    }

    /**
     * 主线程 Handler。
     */
    static final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {

        public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

        MainHandlerProvider() {
            super(0);
        }

        @Override
        public final Handler invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
