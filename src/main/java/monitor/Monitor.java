package monitor;

import java.util.Map;

/**
 * Where a host module reports the rate of a status (an event, its status code, extra values).
 */
public interface Monitor {
    void reportStatusRate(String eventName, int status, Map<String, ? extends Object> extra);
}
