package bootconfig;

/**
 * The cold-boot sparse-start switch (display.ScreenSizeManager and the boot flags read it). No experiment
 * value for it reaches this build, so it stays off.
 */
public final class SparseConfig {
    public static final SparseConfig INSTANCE = new SparseConfig();

    private SparseConfig() {
    }

    public boolean isEnabled() {
        return false;
    }
}
