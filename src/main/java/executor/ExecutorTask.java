package executor;

/** A piece of work run off the main thread; its result goes to the ExecutorCallback it was submitted with. */
public interface ExecutorTask<T> {
    T execute();
}
