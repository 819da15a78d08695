// Stand-in for the performance-monitoring (APM) SDK's entry point, a monitoring host that is not
// rebuilt: the app starts it with the application and its configurations, which it keeps.
package m7;

import android.content.Context;

public final class Apm {
    private static final Apm INSTANCE = new Apm();

    private volatile Context context;
    private volatile d8.ApmInitConfig config;
    private volatile d8.ApmStartConfig monitorConfig;

    private Apm() {
    }

    public static Apm getInstance() {
        return INSTANCE;
    }

    public void init(Context app, d8.ApmInitConfig monitorConfig) {
        context = app;
        config = monitorConfig;
    }

    public void start(d8.ApmStartConfig config) {
        monitorConfig = config;
    }
}
