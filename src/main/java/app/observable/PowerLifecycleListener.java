/*
 * Six lifecycle callbacks, from onCreate to onDestroy, where onResume is told whether this is the
 * first show. LifecycleDispatcher supplies static no-op bodies that implementers can delegate to,
 * taking the instance as $this.
 */
package app.observable;

/**
 * 生命周期回调接口。
 */
public interface PowerLifecycleListener {

    void onCreate();

    void onStart();

    void onResume(boolean isFirstShow);

    void onPause();

    void onStop();

    void onDestroy();

    /**
     * 生命周期默认实现。
     */
    final class LifecycleDispatcher {

        public static void defaultCreate(PowerLifecycleListener $this) {
        }

        public static void defaultStart(PowerLifecycleListener $this) {
        }

        public static void defaultResume(PowerLifecycleListener $this, boolean isFirstShow) {
        }

        public static void defaultPause(PowerLifecycleListener $this) {
        }

        public static void defaultStop(PowerLifecycleListener $this) {
        }

        public static void defaultDestroy(PowerLifecycleListener $this) {
        }
    }

}
