package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Hands posted actions to every registered listener, in the order they were posted, on the main
 * thread: post queues an action and schedules the queue's run; flush runs what is queued at once.
 * Each action goes to the listeners registered when it runs.
 */
public final class Dispatcher<T> {
    private final List<T> listeners = new ArrayList<>();
    private final ArrayDeque<Function1<? super T, ?>> pending = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable drain = this::flush;

    public synchronized void register(T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(T listener) {
        listeners.remove(listener);
    }

    public void post(Function1<? super T, ?> action) {
        synchronized (this) {
            pending.add(action);
        }
        handler.post(drain);
    }

    public void flush() {
        while (true) {
            Function1<? super T, ?> action;
            List<T> targets;
            synchronized (this) {
                action = pending.poll();
                if (action == null) {
                    return;
                }
                targets = new ArrayList<>(listeners);
            }
            for (T listener : targets) {
                action.invoke(listener);
            }
        }
    }
}
