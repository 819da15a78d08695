/*
 * Holds an Integer in a volatile static field and reads it as an int, returning 0 while the field
 * is null.
 */
package app.util.cache;

public final class CachedIntHolder {
    public static final CachedIntHolder INSTANCE = new CachedIntHolder();
    private static volatile Integer cachedValue;

    private CachedIntHolder() {
    }

    public final int getCachedValue() {
        Integer cachedValue2 = cachedValue;
        if (cachedValue2 == null) {
            return 0;
        }
        return cachedValue2.intValue();
    }
}
