package ge2;

/**
 * fuseToFlowable() returns a io.reactivex.Flowable of the same element type T.
 */
public interface FuseToFlowable<T> {
    io.reactivex.Flowable<T> fuseToFlowable();
}
