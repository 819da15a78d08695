// Stand-in for the IM SDK's client initializer (an outside SDK): what the host hands a new IM client
// for its connection's set-up, the log delegate the SDK writes its errors, warnings and events to
// (the host's is app.im.logging.AppLogger). The stand-in connection writes nothing to it.
package init;

import org.json.JSONObject;

public interface ClientInitializer {
    void logError(String tag, String msg, Throwable throwable);

    void logWarning(String tag, String msg, Throwable throwable);

    void logEvent(String event, JSONObject data);
}
