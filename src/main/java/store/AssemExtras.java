package store;

import java.util.HashMap;
import java.util.Map;

/**
 * Free-form values an assem keeps for its helpers (for example the "tag_count" counter), by key.
 */
public final class AssemExtras {
    private final Map<String, Object> values = new HashMap<>();

    public Map<String, Object> getValues() {
        return values;
    }
}
