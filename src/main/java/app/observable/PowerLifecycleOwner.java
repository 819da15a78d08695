/*
 * Joins an AndroidX LifecycleOwner with the PowerLifecycleListener callbacks, backed by a
 * LifecycleRegistry that the implementer supplies. The dispatch methods in LifecycleHelper first
 * feed the matching event to that registry and then call the listener hook, so lifecycle observers
 * are updated before the hook runs. Its default methods forward to LifecycleDispatcher, whose
 * bodies do nothing.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 带生命周期分发的组件接口。
 */
public interface PowerLifecycleOwner extends LifecycleOwner, PowerLifecycleListener {

    /**
     * Read again on every dispatch and by getLifecycle, so returning the same registry each time
     * keeps them in step.
     */
    LifecycleRegistry getLifecycleRegistry();



    /**
     * 生命周期默认实现。
     */
    final class LifecycleHelper {

        /**
         * 分发 onCreate 生命周期。
         */
       public static void dispatchCreate(PowerLifecycleOwner $this) {
            // The registry moves first, so inside onCreate the lifecycle already reports CREATED.
            $this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            $this.onCreate();
        }

        /**
         * 分发 onStart 生命周期。
         */
        public static void dispatchStart(PowerLifecycleOwner $this) {
            // The registry reaches STARTED before onStart runs.
            $this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
            $this.onStart();
        }

        /**
         * 分发 onResume 生命周期。
         */
       public static void dispatchResume(PowerLifecycleOwner $this, boolean isFirstShow) {
            // Example: a page shown for the first time moves to RESUMED, then onResume(true) runs.
            $this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            $this.onResume(isFirstShow);
        }

        /**
         * 分发 onPause 生命周期。
         */
       public static void dispatchPause(PowerLifecycleOwner $this) {
            // ON_PAUSE moves the state from RESUMED back to STARTED before onPause runs.
            $this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            $this.onPause();
        }

        /**
         * 分发 onStop 生命周期。
         */
         public static void dispatchStop(PowerLifecycleOwner $this) {
            // ON_STOP leaves the state at CREATED before onStop runs.
            $this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            $this.onStop();
        }

        /**
         * 分发 onDestroy 生命周期。
         */
       public static void dispatchDestroy(PowerLifecycleOwner $this) {
            // After ON_DESTROY the registry reports DESTROYED while onDestroy is still running.
            $this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            $this.onDestroy();
        }

        /**
         * 获取生命周期。
         */
        public static Lifecycle getLifecycle(PowerLifecycleOwner $this) {
            // Returns the registry itself, so observers see the same lifecycle that the dispatch
            // methods move.
            return $this.getLifecycleRegistry();
        }

        /**
         * 默认生命周期。
         */
       public static void defaultCreate(PowerLifecycleOwner $this) {
            // Forwards to an empty body; an implementer that overrides onCreate replaces this
            // no-op.
            PowerLifecycleListener.LifecycleDispatcher.defaultCreate($this);
        }

        /**
         * 默认生命周期。
         */
        public static void defaultStart(PowerLifecycleOwner $this) {
            PowerLifecycleListener.LifecycleDispatcher.defaultStart($this);
        }

        /**
         * 默认生命周期。
         */
        public static void defaultResume(PowerLifecycleOwner $this, boolean isFirstShow) {
            PowerLifecycleListener.LifecycleDispatcher.defaultResume($this, isFirstShow);
        }

        /**
         * 默认生命周期。
         */
        public static void defaultPause(PowerLifecycleOwner $this) {
            PowerLifecycleListener.LifecycleDispatcher.defaultPause($this);
        }

        /**
         * 默认生命周期。
         */
        public static void defaultStop(PowerLifecycleOwner $this) {
            PowerLifecycleListener.LifecycleDispatcher.defaultStop($this);
        }

        /**
         * 默认生命周期。
         */
        public static void defaultDestroy(PowerLifecycleOwner $this) {
            PowerLifecycleListener.LifecycleDispatcher.defaultDestroy($this);
        }
    }
}
