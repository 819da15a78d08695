package bootconfig;

/**
 * The player start-up switches as bits (1 = A, 2 = B, 4 = C; app.boot.flags.PlayerFlags reads them). No
 * experiment value reaches this build, so no bit is set.
 */
public final class FlagsConfig {
    public static final FlagsConfig INSTANCE = new FlagsConfig();

    private FlagsConfig() {
    }

    public int getFlags() {
        return 0;
    }
}
