package app.subscribe;

/** What a binding's values are taken as (type only; bindings use the default subscribe config). */
public interface Producer<T> {
}
