/*
 * Singleton with a private enabled flag that nothing here sets, so isEnabled returns false.
 */
package app.btm;

public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();

    private static boolean enabled;

    private DebugFlags() {
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
