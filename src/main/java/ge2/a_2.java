package ge2;

/**
 * b() returns a yd2.f_2 of the same element type T.
 */
public interface a_2<T> {
    yd2.f_2<T> b();
}
