package scope;

/** Holds the scope that subscriptions deliver to. */
public interface ScopeHolder<T> {
    T getScope();
}
