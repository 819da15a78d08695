/*
 * Singleton whose private enabled flag stays at its default false and whose getPolicy always
 * returns null.
 */
package app.btm;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private static boolean enabled;

    private FeatureFlags() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final FeaturePolicy getPolicy() {
        return null;
    }
}
