// Stand-in for the Lynx renderer's log delegate (lynxbase): a sink that the renderer's log lines
// go to, the lowest priority it takes (android.util.Log levels) and one method per level.
package lynxbase;

import android.util.Log;

public abstract class LogDelegate {
    protected int minPriority = Log.INFO;

    public abstract int getType();

    public abstract boolean isLoggable(LogSource source, int priority);

    public abstract void logVerbose(String tag, String msg);

    public abstract void logDebug(String tag, String msg);

    public abstract void logInfo(String tag, String msg);

    public abstract void logWarn(String tag, String msg);

    public abstract void logError(String tag, String msg);
}
