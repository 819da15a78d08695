package mainthread;

import zg2.g_2;
import zg2.h_2;

/** Main thread components, created only when the Android main looper can be found. */
public abstract class MainThreadSupport {

    /**
     * Resolved once at class load. It is null without a main looper or when creation fails, so
     * check isAvailable before use.
     */
    private static final MainThreadSupport instance = AndroidEnvironment.isMainLooperAvailable() ? AndroidEnvironment.newAndroidComponents() : null;

    public final g_2 eventBus;
    public final h_2 mainThreadSupport;


    public static boolean isAvailable() {
        return instance != null;
    }

    public static MainThreadSupport getInstance() {
        return instance;
    }

    public MainThreadSupport(g_2 eventBus, h_2 mainThreadSupport) {
        this.eventBus = eventBus;
        this.mainThreadSupport = mainThreadSupport;
    }

}
