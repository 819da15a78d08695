/*
 * A task listener with start and finish callbacks. Its DefaultImpls.onSuccess forwards to
 * TaskListener's no-op default.
 */
package effect.listener;

public interface StartableTaskListener<T> extends TaskListener<T> {
    void onFinish();

    void onStart();

    public static final class DefaultImpls {
        public static<T> void onSuccess(StartableTaskListener<T> startableTaskListener, T t) {
            TaskListener.DefaultImpls.onSuccess(startableTaskListener, t);
        }
    }
}
