// Stand-in for the performance-monitoring (APM) SDK's entry point, a monitoring host that is not
// rebuilt: the app starts it with the application and its configurations, which it keeps.
package m7;

import android.content.Context;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private volatile Context context;
    private volatile d8.b_2 config;
    private volatile d8.c_2 monitorConfig;

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Context app, d8.b_2 monitorConfig) {
        context = app;
        config = monitorConfig;
    }

    public void c(d8.c_2 config) {
        monitorConfig = config;
    }
}
