package app.albedor;

/**
 * The scope view of a tracked page that page listeners receive (PageTracker.scopeOf).
 */
public interface ScopeProvider {
}
