/*
 * Declares an observer whose six methods are bound to the matching lifecycle events through
 * OnLifecycleEvent. Once the observer is added to a Lifecycle, each of those events calls the
 * method of the same name. The nested LifecycleHooksDefaults class gives an empty static body for
 * each hook, taking the hooks instance as its first argument.
 */
package lifecycle.hooks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * An observer interface for Android lifecycle events
 */
public interface LifecycleHooks extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * Every method here does nothing, so an implementer can forward any hook it does not need to
     * one of these.
     */
    final class LifecycleHooksDefaults {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void onCreate(LifecycleHooks lifecycleHooks) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void onDestroy(LifecycleHooks lifecycleHooks) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void onPause(LifecycleHooks lifecycleHooks) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void onResume(LifecycleHooks lifecycleHooks) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void onStart(LifecycleHooks lifecycleHooks) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void onStop(LifecycleHooks lifecycleHooks) {
        }
    }
}
