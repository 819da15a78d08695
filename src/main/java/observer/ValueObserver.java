package observer;

/** Told of a new value (a(value)). */
public interface ValueObserver {
    void a(Object value);
}
