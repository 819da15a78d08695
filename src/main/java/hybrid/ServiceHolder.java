package hybrid;

/** Holds one instance of a service that a hybrid container hands out (dorveza.InstanceHolder: a ready instance). */
public interface ServiceHolder<T> {
    T get();
}
