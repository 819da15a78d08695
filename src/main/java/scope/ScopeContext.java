package scope;

/** What a binding's callbacks run on: the binder (app.subscribe.AssemBinder). */
public interface ScopeContext {
}
