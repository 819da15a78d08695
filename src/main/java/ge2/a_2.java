package ge2;

/**
 * b() returns a io.reactivex.Flowable of the same element type T.
 */
public interface a_2<T> {
    io.reactivex.Flowable<T> b();
}
