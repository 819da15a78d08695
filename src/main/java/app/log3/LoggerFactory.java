package app.log3;

/** Makes its logger once, on the first get, and hands that one out from then on. */
public abstract class LoggerFactory<T> {
    private volatile T instance;

    protected abstract T create(Object... args);

    public final T get(Object... args) {
        T current = instance;
        if (current == null) {
            synchronized (this) {
                current = instance;
                if (current == null) {
                    current = create(args);
                    instance = current;
                }
            }
        }
        return current;
    }
}
