package app.config.values;

/**
 * The boot thread policy's timeout (ms); 0 means none is configured, and the boot flags then use their own
 * fallback (app.boot.flags.FallbackTimeoutProvider: 5000). No experiment value reaches this build.
 */
public final class ThreadPolicyConfig {
    public static final ThreadPolicyConfig INSTANCE = new ThreadPolicyConfig();

    private ThreadPolicyConfig() {
    }

    public int getTimeout() {
        return 0;
    }
}
