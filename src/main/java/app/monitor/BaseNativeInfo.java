/*
 * Adds an event type to NativeInfo's JSON: toJson lets the subclass fill a fresh object through
 * fillJson, then writes event_type via JsonHelper.safePut after the subclass fields.
 */
package app.monitor;

import org.json.JSONObject;

import util.JsonHelper;

public abstract class BaseNativeInfo extends NativeInfo {
    public String eventType;

    public BaseNativeInfo(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        JsonHelper.safePut(json, "event_type", eventType);
        return json;
    }

    @Override
    public String toString() {
        return "BaseNativeInfo{" +
                "eventType='" + eventType + '\'' +
                '}';
    }
}
