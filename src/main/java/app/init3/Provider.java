package app.init3;

/**
 * The implementations shown here compute a fresh value on each get() call.
 */
public interface Provider<T> {
    //Returns typed instance
    T get();
}
