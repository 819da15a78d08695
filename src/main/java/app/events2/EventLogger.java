package app.events2;

import java.util.Map;

public interface EventLogger {
    void logMap(String str, Map<String, String> params);
}
