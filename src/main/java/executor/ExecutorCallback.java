package executor;

/** Receives an ExecutorTask's result once the task has run. */
public interface ExecutorCallback<T> {
    void onComplete(T result);
}
