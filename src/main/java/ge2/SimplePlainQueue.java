package ge2;

/**
 * Redeclares poll() without the checked Exception that SimpleQueue allows.
 */
public interface SimplePlainQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();
}
