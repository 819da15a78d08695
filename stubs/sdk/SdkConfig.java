package sdk;

/** Stand-in for the hybrid monitor SDK's configuration holder: the timing code only takes its instance. */
public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    private SdkConfig() {
    }
}
