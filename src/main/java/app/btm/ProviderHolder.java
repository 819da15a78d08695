/*
 * Singleton whose getProvider returns null on every call, so callers receive no provider.
 */
package app.btm;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    private ProviderHolder() {
    }

    public final ResponseParam getProvider() {
        return null;
    }
}
