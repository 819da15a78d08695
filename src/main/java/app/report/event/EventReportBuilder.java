/*
 * Each setter puts one key into a single map and returns the same builder, so calls chain in any
 * order; setting a key twice keeps the last value.
 */
package app.report.event;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/** The params of one activity status exposure, filled in a chain and logged by app.report.logger.EventLogger. */
public final class EventReportBuilder {
    private final LifecycleOwner owner;
    private final Map<String, String> params = new HashMap<>();

    public EventReportBuilder(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public EventReportBuilder scene(EventReportScene.SceneType scene) {
        // Stores the constant's name lowercased, so CHAT_ROOM gives "chat_room", not its scene
        // name "chat".
        params.put("scene", scene.name().toLowerCase());
        return this;
    }

    public EventReportBuilder sceneName(String sceneName) {
        params.put("enter_from", sceneName);
        return this;
    }

    public EventReportBuilder statusType(String statusType) {
        params.put("status_type", statusType);
        return this;
    }

    public EventReportBuilder conversationId(String conversationId) {
        params.put("conversation_id", conversationId);
        return this;
    }

    public EventReportBuilder isActive(boolean active) {
        params.put("is_active", active ? "1" : "0");
        return this;
    }

    public Map<String, String> getParams() {
        // Returns the live map, so any change made to it shows in every later log of this builder.
        return params;
    }
}
