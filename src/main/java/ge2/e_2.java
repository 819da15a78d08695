package ge2;

/**
 * Redeclares poll() without the checked Exception that f_2 allows.
 */
public interface e_2<T> extends f_2<T> {
    @Override
    T poll();
}
