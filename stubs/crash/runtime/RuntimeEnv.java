// Stand-in for the crash SDK's runtime environment (crash.runtime.RuntimeEnv): debug mode is the
// application's debuggable flag, as set at start.
package crash.runtime;

public final class RuntimeEnv {
    private static volatile boolean debugMode;

    private RuntimeEnv() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
