package app.events2;

import org.json.JSONObject;

public interface JsonEventLogger {
    void logJson(String str, JSONObject jSONObject);
}
