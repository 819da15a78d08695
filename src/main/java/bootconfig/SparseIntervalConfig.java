package bootconfig;

/**
 * The default interval (ms) between sparse boot tasks, used when the cold-boot repo stores no
 * "sparse_interval_time": none.
 */
public final class SparseIntervalConfig {
    public static final SparseIntervalConfig INSTANCE = new SparseIntervalConfig();

    private SparseIntervalConfig() {
    }

    public long getValue() {
        return 0L;
    }
}
