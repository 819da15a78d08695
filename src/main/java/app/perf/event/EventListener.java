/*
 * Hooks that EventTracker calls on the caller's thread around startEvent and endEvent.
 */
package app.perf.event;

import kotlin.reflect.KClass;

public interface EventListener {
    void onBeforeEvent(KClass<? extends Event<?>> kClass);

    void onAfterEvent(KClass<? extends Event<?>> kClass);
}
