// Stand-in for the crash-reporting SDK's crash handler hook (an outside crash reporter), as the IM
// client config holds it: none is set by default.
package monitor;

public interface CrashHandler {
}
