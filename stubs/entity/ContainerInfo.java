// Stand-in for the hybrid monitor SDK's container info entity: the fields recorded for one container (url, type, ids...).
package entity;

import java.util.HashMap;
import java.util.Map;

public class ContainerInfo {
    private final Map<String, Object> fields;

    public ContainerInfo(Map<String, ?> fields) {
        this.fields = fields == null ? new HashMap<>() : new HashMap<>(fields);
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return "ContainerInfo" + fields;
    }
}
