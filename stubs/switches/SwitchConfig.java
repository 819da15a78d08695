// Stand-in for the APM SDK's sampling switches (per metric and scene, sent by the APM settings server):
// no APM server, so no switch is on.
package switches;

public final class SwitchConfig {
    private SwitchConfig() {
    }

    public static boolean isSwitchOn(String type, String scene) {
        return false;
    }
}
