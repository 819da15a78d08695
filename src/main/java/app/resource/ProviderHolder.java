/*
 * Exposes one Provider, which starts as a DefaultProvider built with a null Seed; the volatile
 * field gives readers the latest published value.
 */
package app.resource;

public final class ProviderHolder {
    private static final Provider fallback = new DefaultProvider(null);
    private static volatile Provider current = fallback;

    public static Provider getCurrent() {
        return current;
    }
}
