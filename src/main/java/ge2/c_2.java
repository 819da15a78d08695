package ge2;

/**
 * Extends the f_2 contract with g(int mode), returning an int.
 */
public interface c_2<T> extends f_2<T> {
    int g(int mode);
}
