package scope;

/** Gives the scope that subscriptions deliver to. */
public interface ScopeHandle<T> {
    T getScope();
}
