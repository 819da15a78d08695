package wave;

/** A net's life: Idle, started, then done with a result, stopped, or failed. */
public interface StateMachine<T> {
    T getState();

    void start();

    /** The net's end was reached with this result. */
    void run(Object result, boolean hasParam, HappenTime happenTime);

    void stop(Object result);

    void fail(WaveException exception, HappenTime happenTime);
}
