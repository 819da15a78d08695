package scope;

/** A binder that carries the flow of scopes its subscriptions run in. */
public interface ScopeFlow {
}
