// Stand-in for the effect platform SDK's configuration (an outside effect SDK): here only its server
// environment kind, test or online.
package effectsdk;

public final class EffectConfig {
    private EffectConfig() {
    }

    public enum EnvType {
        TEST, ONLINE
    }
}
