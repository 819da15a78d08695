// Stand-in for the crash-reporting SDK's crash handler hook (an outside crash reporter), as the IM
// client config holds it: none is set by default. A reported error goes to the outside crash reporter;
// without one it is only logged.
package monitor;

public interface CrashHandler {
    default void report(Throwable throwable) {
        android.util.Log.e("CrashHandler", "reported", throwable);
    }
}
