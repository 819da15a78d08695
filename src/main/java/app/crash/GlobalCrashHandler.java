/*
 * Passes uncaught exceptions to every registered CrashListener, then to the handler that was
 * installed before it. Calling getInstance is what installs it: its constructor saves the previous
 * default handler and puts itself in that place. Listeners go into a copy-on-write set, so adding
 * the same listener twice has no effect, and a crash already in progress loops over the set as it
 * was when the loop began.
 */
package app.crash;

import java.util.concurrent.CopyOnWriteArraySet;

import util.Singleton;

/**
 * Данный класс задумывался для того, чтобы перединать управление исключению для дополнительной обработки со
 * стороны систем,заинтересованных в данном перехвате
 */
public class GlobalCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final Singleton<GlobalCrashHandler> factory = new Singleton<GlobalCrashHandler>(){
        @Override
        protected GlobalCrashHandler create(Object... objects) {
            return new GlobalCrashHandler();
        }
    };

    private final CopyOnWriteArraySet<CrashListener> listeners = new CopyOnWriteArraySet<>();
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private GlobalCrashHandler() {
        // This must be read before the next line replaces it. Otherwise the saved handler would be
        // this object, and forwarding would call back into itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static GlobalCrashHandler getInstance(){
        return factory.get();
    }

    public void addListener(CrashListener listener) {
        listeners.add(listener);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        for (CrashListener listener : listeners) {
            listener.onCrash(thread, throwable);
        }
        forwardToDefault(thread, throwable);
    }

    private void forwardToDefault(Thread thread, Throwable throwable) {
        // With no earlier handler, the process is killed so that it does not keep running after
        // the crash.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            } catch (Throwable ignored) {
            }
        }
    }
}
