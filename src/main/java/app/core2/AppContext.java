/*
 * Static holder for the Application, the app config and the radar transmitter, plus a shared
 * thread pool and a main-thread handler. The config and transmitter getters return the stored
 * field when it is non-null, and otherwise look up an implementation of the interface through
 * InjectedConfigManager.
 */
package app.core2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.ugc.playerkit.injector.InjectedConfigManager;
import com.ss.android.ugc.playerkit.radar.IRadarTransmitter;
import com.ss.android.ugc.playerkit.simapicommon.IAppConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import handler.MainHandler;

public class AppContext {
    private static Application application;

    private static IAppConfig appConfig;

    private static IRadarTransmitter radarTransmitter;

    private static final Object lock = new Object();

    /**
     * A cached pool creates threads on demand and reuses idle ones, so the number of concurrent
     * tasks has no fixed upper bound.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Built when the class loads and bound to the main looper, so work posted to it runs on the UI
     * thread.
     */
    private static final Handler mainHandler = new MainHandler(Looper.getMainLooper());


    public static Application getApplication() {
        return application;
    }

    public static IAppConfig getAppConfig() {
        return appConfig != null ? appConfig : InjectedConfigManager.getConfig(IAppConfig.class);
    }

    public static IRadarTransmitter getRadarTransmitter() {
        return radarTransmitter != null ? radarTransmitter :
                InjectedConfigManager.getConfig(IRadarTransmitter.class);
    }

}
