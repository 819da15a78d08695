package bootconfig;

/** The delay (ms) before the boot's deferred thread work starts: none unless an experiment sets one, and none reaches this build. */
public final class StartDelayConfig {
    public static final StartDelayConfig INSTANCE = new StartDelayConfig();

    private StartDelayConfig() {
    }

    public long getValue() {
        return 0L;
    }
}
