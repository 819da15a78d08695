// Stand-in for the APM SDK's monitor event type: an event the APM SDK would upload (its log type,
// its JSON, whether it is valid and whether it is sent only in the background). Nothing uploads here.
package monitor.base;

import org.json.JSONObject;

public interface MonitorEvent {
    boolean isValid();

    JSONObject toJsonObject();

    boolean isBackgroundOnly();

    String getLogType();
}
