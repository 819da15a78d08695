// Stand-in for the network library's (TTNet) SDK bootstrap: start runs the init phases of a config on
// the given executor, telling the callback each one in order (pre-init, start, init, finish).
package bootstrap;

import java.util.concurrent.Executor;

import app.init3.InitCallback;
import app.init3.InitConfig;

public final class SdkBootstrap {
    public static final SdkBootstrap INSTANCE = new SdkBootstrap();

    private SdkBootstrap() {
    }

    public void start(InitCallback callback, Executor executor, InitConfig config) {
        executor.execute(() -> {
            callback.onPreInit(config);
            callback.onStart(config);
            callback.onInit(config);
            callback.onFinish();
        });
    }
}
