// Stand-in for the APM SDK's frame-drop event: its type, scene, drop histogram, category and metrics,
// and the extra params added before it is submitted.
package events;

import org.json.JSONObject;

public final class FpsDropEvent {
    public final String type;
    public final String scene;
    public final JSONObject stats;
    public final JSONObject category;
    public final JSONObject metrics;
    public final JSONObject extraParams = new JSONObject();

    public FpsDropEvent(String type, String scene, JSONObject stats, JSONObject category, JSONObject metrics) {
        this.type = type;
        this.scene = scene;
        this.stats = stats;
        this.category = category;
        this.metrics = metrics;
    }
}
