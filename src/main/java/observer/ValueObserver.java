package observer;

/** Told of a new value (onChanged(value)). */
public interface ValueObserver {
    void onChanged(Object value);
}
