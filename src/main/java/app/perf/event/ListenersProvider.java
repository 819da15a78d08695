/*
 * Factory passed to LazyKt.lazy in EventTracker. Its shared instance returns a new, empty
 * ArrayList, so the global listener list is built only on first access.
 */
package app.perf.event;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ListenersProvider extends Lambda<ArrayList<EventListener>> implements Function0<ArrayList<EventListener>> {
    public static final ListenersProvider INSTANCE = new ListenersProvider();

    ListenersProvider() {
        super(0);
    }

    @Override
    public final ArrayList<EventListener> invoke() {
        return new ArrayList<>();
    }
}
