// Stand-in for the hybrid monitor SDK's custom report entity: an event name, the container it belongs to and its category data.
package entity;

import org.json.JSONObject;

public class CustomInfo {
    private String eventName;
    private String containerId;
    private JSONObject category;

    public CustomInfo(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public JSONObject getCategory() {
        return category;
    }

    public void setCategory(JSONObject category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "CustomInfo(" + eventName + ", container=" + containerId + ", category=" + category + ")";
    }
}
