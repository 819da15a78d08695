package sampling;

/**
 * The APM sampling switches: which traces, samples and network events are reported. They come with
 * the APM SDK's settings; none has arrived here (the APM core is never initialised), so every switch
 * is off.
 */
public final class SamplingSwitchManager {
    private static final SamplingSwitchManager INSTANCE = new SamplingSwitchManager();

    private SamplingSwitchManager() {
    }

    public static SamplingSwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean getTraceSwitch(String traceName) {
        return false;
    }

    public boolean isSampled(String sampleName, String key) {
        return false;
    }

    public boolean getNetworkSwitch(String networkName) {
        return false;
    }
}
