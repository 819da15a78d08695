// Stand-in for the hybrid kit's logger type (an outside SDK): where the kit's log lines and errors go.
package hybridcore;

import app.hybrid.monitor.LogLevel;

public interface HybridLogger {
    void log(String msg, LogLevel logLevel, String tag);

    void logError(Throwable e, String extraMsg, String tag);
}
