package util;

/**
 * A lazily made shared instance: the first get() makes it with create (given get's arguments), and
 * every later call returns that same instance.
 */
public abstract class Singleton<T> {
    private volatile T instance;

    protected abstract T create(Object... params);

    public final T get(Object... params) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(params);
                }
            }
        }
        return instance;
    }
}
