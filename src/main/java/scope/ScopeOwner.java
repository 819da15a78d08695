package scope;

/** A subscriber that owns the scopes its subscriptions run in. */
public interface ScopeOwner {
}
