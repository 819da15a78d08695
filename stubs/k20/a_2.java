// Stand-in for the network-monitor SDK's entry point (a monitoring host that is not rebuilt): the
// app initialises it once with its configuration, which it keeps.
package k20;

public final class a_2 {
    private static volatile b_2 config;

    private a_2() {
    }

    public static void a(b_2 monitorConfig) {
        config = monitorConfig;
    }
}
