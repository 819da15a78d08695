// Stand-in for the APM SDK's sampling switches: which monitor events (and, for frame-rate events,
// which scenes) are reported. No sampling settings reach the stand-in, so every event is reported.
package e9;

public final class ApmSampling {
    private ApmSampling() {
    }

    public static boolean isEventSampled(String eventName) {
        return true;
    }

    public static boolean isSceneSampled(String eventName, String scene) {
        return true;
    }
}
