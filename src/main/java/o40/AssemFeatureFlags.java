package o40;

/** Switch of the assem-as-scope feature: off, so each assem gets a scope of its own in its view model store. */
public final class AssemFeatureFlags {
    public static final AssemFeatureFlags INSTANCE = new AssemFeatureFlags();

    private AssemFeatureFlags() {
    }

    public final boolean isEnabled() {
        return false;
    }
}
