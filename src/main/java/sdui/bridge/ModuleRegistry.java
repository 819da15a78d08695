/*
 * Maps Keyed objects by their key, and a repeated key replaces the earlier object.
 */
package sdui.bridge;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    private Map<String, Keyed> events = new HashMap<>();


    public void register(Keyed event) {
        events.put(event.getKey(), event);
    }
}
