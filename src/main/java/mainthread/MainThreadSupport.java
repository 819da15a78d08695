/*
 * Holds one process-wide instance, set once when the class is first loaded. isAvailable and
 * getInstance report that instance; it stays null when the looper probe fails or building the
 * components fails.
 */
package mainthread;

import org.greenrobot.eventbus.Logger;

/** Main thread components, created only when the Android main looper can be found. */
public abstract class MainThreadSupport {

    /**
     * Runs once during class initialization. Even when the looper is found, newAndroidComponents
     * can return null.
     */
    private static final MainThreadSupport instance = AndroidEnvironment.isMainLooperAvailable() ? AndroidEnvironment.newAndroidComponents() : null;

    public final Logger eventBus;
    public final org.greenrobot.eventbus.MainThreadSupport mainThreadSupport;


    public static boolean isAvailable() {
        return instance != null;
    }

    public static MainThreadSupport getInstance() {
        return instance;
    }

    /**
     * Stores both references as given; they are final afterwards.
     */
    public MainThreadSupport(Logger eventBus, org.greenrobot.eventbus.MainThreadSupport mainThreadSupport) {
        this.eventBus = eventBus;
        this.mainThreadSupport = mainThreadSupport;
    }

}
