// Stand-in for the effect platform SDK's settings API (an outside effect SDK): here only the server
// environment the settings name, test or online.
package effectapi;

public final class EffectSettings {
    private EffectSettings() {
    }

    public enum Environment {
        TEST, ONLINE
    }
}
