// Stand-in for the privacy-settings component's (tpsc, an outside SDK) environment: whether the
// whole account is under a restriction that locks its settings. This host has no such mode.
package page.helper;

public final class PrivacyEnv {
    private PrivacyEnv() {
    }

    public static boolean isRestricted() {
        return false;
    }
}
