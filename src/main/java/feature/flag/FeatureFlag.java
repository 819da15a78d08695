/*
 * Singleton that exposes a private static enabled flag through isEnabled, plus isSupported, which
 * always returns true.
 */
package feature.flag;

public final class FeatureFlag {
    public static final FeatureFlag INSTANCE = new FeatureFlag();
    private static boolean enabled;

    private FeatureFlag() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isSupported() {
        return true;
    }
}
