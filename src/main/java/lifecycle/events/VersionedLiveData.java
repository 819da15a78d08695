/*
 * Wraps each registered observer so that it skips the value already held when it subscribed and
 * gets only values set afterwards, unless it asks for the latest value. A counter raised on every
 * setValue is compared with the counter value captured at registration. A map from each caller's
 * observer to its wrapper lets removeObserver find the wrapper that LiveData actually holds.
 * postValue goes through the main-thread handler into setValue, so every write raises the counter.
 */
package lifecycle.events;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class VersionedLiveData<T> extends MutableLiveData<T> {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1 so the first setValue makes it 0; an observer registered before any value
     * captures -1 and so receives that first value.
     */
    private int version = -1;

    private Map<Observer, VersionedObserver<T>> observerWrappers = new HashMap<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observeInternal(owner, observer, false);
    }

    public void observeInternal(LifecycleOwner owner, Observer<? super T> observer, boolean alwaysDeliverLatestValue) {
        // Registering the same observer twice is ignored, even with a different owner, because the
        // map is keyed on the caller's observer.
        if (observerWrappers.containsKey(observer)) {
            return;
        }
        // Example: after one setValue the counter is 0 and the wrapper captures 0. LiveData's
        // replay of that value fails 0 < 0 and is dropped, while the next setValue (counter 1)
        // passes.
        VersionedObserver<T> wrapper =
                new VersionedObserver<>(this.version, observer, alwaysDeliverLatestValue);
        observerWrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        observeForeverInternal(observer, false);
    }

    public void observeForeverInternal(Observer<? super T> observer, boolean alwaysDeliverLatestValue) {
        if (observerWrappers.containsKey(observer)) {
            return;
        }
        VersionedObserver<T> wrapper =
                new VersionedObserver<>(this.version, observer, alwaysDeliverLatestValue);
        observerWrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        VersionedObserver<T> wrapper = observerWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        // Also accepts the wrapper itself, searching the map by value to unregister it and drop
        // its entry.
        if (observer instanceof VersionedObserver) {
            Observer<? super T> key = null;
            for (Map.Entry<Observer, VersionedObserver<T>> entry :
                    observerWrappers.entrySet()) {
                if (observer.equals(entry.getValue())) {
                    key = entry.getKey();
                    super.removeObserver(observer);
                    break;
                }
            }
            if (key != null) {
                observerWrappers.remove(key);
            }
        }
    }

    @Override
    public void setValue(T value) {
        // Raising the counter before super.setValue means wrappers notified during this dispatch
        // already compare against the new counter.
        this.version++;
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    // Skips values that were set before the observer was registered, unless told otherwise
    private class VersionedObserver<R> implements Observer<R> {
        private int version;
        private Observer<? super R> observer;
        private boolean alwaysDeliverLatestValue;

        VersionedObserver(int version, Observer<? super R> observer, boolean alwaysDeliverLatestValue) {
            this.version = version;
            this.observer = observer;
            this.alwaysDeliverLatestValue = alwaysDeliverLatestValue;
        }

        @Override
        public void onChanged(R t) {
            if (alwaysDeliverLatestValue || this.version < VersionedLiveData.this.version) {
                observer.onChanged(t);
            }
        }
    }
}
