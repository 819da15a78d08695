package evravio;

/**
 * The raw start-up scheduling experiment switches (enabled, opt, priority, switch) before the
 * AbSwitchUtils guard. No experiment configuration reaches this build, so every switch is off.
 */
public final class EvraVioRawFlags {

    private EvraVioRawFlags() {
    }

    public static boolean isEnabledRaw() {
        return false;
    }

    public static boolean isOptRaw() {
        return false;
    }

    public static boolean isPriorityRaw() {
        return false;
    }

    public static boolean isSwitchRaw() {
        return false;
    }
}
