package parcel;

/** The deferred initializer of a LazyClassRegistry: registers its classes on the first resolve. */
public interface LazyClassInitializer {

    void initialize(LazyClassRegistry registry);
}
