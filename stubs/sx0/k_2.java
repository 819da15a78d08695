// Stand-in for the Fresco fork's memory cache tracker (sx0.k_2): one instance; keeps whether tracking is on, its
// config, and whether tracked entries are logged, as set.
package sx0;

public final class k_2 implements f_2 {
    private static final k_2 INSTANCE = new k_2();

    private boolean enabled;
    private Object config;
    private boolean logEnabled;

    public static k_2 h() {
        return INSTANCE;
    }

    public void k(boolean enabled, Object config) {
        this.enabled = enabled;
        this.config = config;
    }

    public void j(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }
}
