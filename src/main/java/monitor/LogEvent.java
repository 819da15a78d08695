package monitor;

import org.json.JSONObject;

/** An event for the performance monitor's log: its payload, category and source, and whether it is logged. */
public interface LogEvent {
    JSONObject getPayload();

    String getCategory();

    boolean isDeferred();

    boolean shouldLog(JSONObject extra);

    String getSource();
}
