package container.monitor;

import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import entity.ContainerInfo;

/**
 * The monitoring record of each container id: its view, its fields (schema, url, container type
 * ...), its extra fields and its named traces. Used on the main thread.
 */
public final class SparkTraceRegistry {
    public static final SparkTraceRegistry INSTANCE = new SparkTraceRegistry();

    private final Map<String, ViewInfo> views = new HashMap<>();
    private final Map<String, Map<String, Object>> fields = new HashMap<>();
    private final Map<String, Map<String, Object>> extraFields = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> traces = new HashMap<>();

    private SparkTraceRegistry() {
    }

    public synchronized void attach(String containerId, ViewInfo viewInfo) {
        views.put(containerId, viewInfo);
    }

    public synchronized ViewInfo getViewInfo(String containerId) {
        return views.get(containerId);
    }

    public synchronized void putField(String containerId, String key, Object value) {
        fieldsOf(fields, containerId).put(key, value);
    }

    public synchronized void putExtraField(String containerId, String key, Object value) {
        fieldsOf(extraFields, containerId).put(key, value);
    }

    /** The container's fields (a copy); empty for an unknown id. */
    public synchronized Map<String, Object> getFieldMap(String containerId) {
        Map<String, Object> map = fields.get(containerId);
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }

    /** Fields and extra fields of the container together, the fields winning on a shared key. */
    public synchronized Map<String, Object> getContainerData(String containerId) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> extra = extraFields.get(containerId);
        if (extra != null) {
            data.putAll(extra);
        }
        Map<String, Object> own = fields.get(containerId);
        if (own != null) {
            data.putAll(own);
        }
        return data;
    }

    /** The info of the container attached with this view; empty when none was. */
    public synchronized ContainerInfo getContainerInfo(View view) {
        for (Map.Entry<String, ViewInfo> entry : views.entrySet()) {
            if (entry.getValue().getView() == view) {
                return new ContainerInfo(getContainerData(entry.getKey()));
            }
        }
        return new ContainerInfo(null);
    }

    /** The named trace of a container, made empty on first use. */
    public synchronized JSONObject getOrCreateTrace(String containerId, String name) {
        Map<String, JSONObject> byName = traces.get(containerId);
        if (byName == null) {
            byName = new HashMap<>();
            traces.put(containerId, byName);
        }
        JSONObject trace = byName.get(name);
        if (trace == null) {
            trace = new JSONObject();
            byName.put(name, trace);
        }
        return trace;
    }

    /** Forgets everything recorded for the container. */
    public synchronized void invalidate(String containerId) {
        views.remove(containerId);
        fields.remove(containerId);
        extraFields.remove(containerId);
        traces.remove(containerId);
    }

    private static Map<String, Object> fieldsOf(Map<String, Map<String, Object>> all, String containerId) {
        Map<String, Object> map = all.get(containerId);
        if (map == null) {
            map = new HashMap<>();
            all.put(containerId, map);
        }
        return map;
    }
}
