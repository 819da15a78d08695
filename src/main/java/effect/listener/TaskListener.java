/*
 * Generic success, failure and progress callbacks for a task's value of type T.
 */
package effect.listener;

import app.localmodel.ErrorInfo;

public interface TaskListener<T> {
    void onSuccess(T t);

    void onFailure(T t);

    void onProgress(T t, ErrorInfo onFailure);

    public final static class DefaultImpls {
        /**
         * The empty body means every delegating onSuccess helper does nothing.
         */
        public static<T> void onSuccess(TaskListener<T> taskListener, T t) {
        }
    }

}
