// Stand-in for the hybrid monitor SDK's event extra entity: free key-values sent with an event.
package entity;

import java.util.HashMap;
import java.util.Map;

public class EventExtra {
    private final Map<String, Object> values = new HashMap<>();

    public Map<String, Object> getValues() {
        return values;
    }
}
