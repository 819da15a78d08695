package provider;

/** Stand-in for the filter module's supplier of a value it asks for when it needs it. */
public interface ValueProvider<T> {
    T get();
}
