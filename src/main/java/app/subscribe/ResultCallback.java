package app.subscribe;

/** What a subscription's values are taken as (type only; subscriptions use the default subscribe config). */
public interface ResultCallback<T> {
}
