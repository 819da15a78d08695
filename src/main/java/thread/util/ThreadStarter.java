/*
 * Builds a Thread that runs a Kotlin block, applying only the options that were given: daemon
 * flag, positive priority, name and context class loader. It then either starts the thread or
 * returns it unstarted. createThread$default fills in defaults for arguments whose mask bit is
 * set, then calls createThread.
 */
package thread.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadStarter {

    // Fills in default arguments selected by the bit mask
    public static Thread createThread$default(boolean startImmediately, boolean daemon, ClassLoader contextClassLoader,
                                              String name, int priority, Function0<Unit> block,
                                              int mask, Object marker) {
        // Example: mask 0x1F with only block supplied gives a non-daemon thread that starts
        // immediately, with no name, no loader and priority -1; createThread then skips that
        // priority.
        return createThread((mask & 1) != 0 ? true : startImmediately, (mask & 2) != 0 ? false : daemon,
                (mask & 4) != 0 ? null : contextClassLoader, (mask & 8) != 0 ? null : name,
                (mask & 0x10) != 0 ? -1 : priority, block);
    }

    public static final Thread createThread(boolean startImmediately, boolean daemon, ClassLoader contextClassLoader, String name, int priority, Function0<Unit> block) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };

        if (daemon) {
            thread.setDaemon(true);
        }
        // Zero or negative values, including the default -1, keep the priority inherited from the
        // creating thread; values above Thread.MAX_PRIORITY make setPriority throw.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }

        // When false, the thread is returned unstarted and the caller must call start.
        if (startImmediately) {
            thread.start();
        }
        return thread;
    }
}
