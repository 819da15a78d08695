package observer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A set of listeners of one type (music.player.PlayerController's player listeners): dispatch
 * hands each listener to the given call, on a copy, so a listener may remove itself while told.
 */
public class ListenerSet<T> {
    private final Set<T> listeners = new LinkedHashSet<>();

    public synchronized void add(T listener) {
        listeners.add(listener);
    }

    public synchronized void remove(T listener) {
        listeners.remove(listener);
    }

    public synchronized void clear() {
        listeners.clear();
    }

    public void dispatch(Function1<? super T, ?> call) {
        List<T> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (T listener : snapshot) {
            call.invoke(listener);
        }
    }
}
