/*
 * A singleton exposing one private static boolean; nothing in this class assigns it, so it reads
 * false.
 */
package ability.scope;

public final class FeatureGate {
    private static boolean enabled;
    public static final FeatureGate INSTANCE = new FeatureGate();

    private FeatureGate() {
        super();
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
