package common;

/**
 * Whether SDUI pages load at all.
 */
public final class SDUISwitch {
    private SDUISwitch() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
