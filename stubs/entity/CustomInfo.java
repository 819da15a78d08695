// Stand-in for the hybrid monitor SDK's custom report entity: an event name, the container it belongs to and its category data.
package entity;

import org.json.JSONObject;

import options.ReportOptions;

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

    private String biz;
    private String name;
    private int sample;
    private ReportOptions.ReportTarget target;
    private String url;

    public String getBiz() {
        return biz;
    }

    public String getName() {
        return name;
    }

    public int getSample() {
        return sample;
    }

    public ReportOptions.ReportTarget getTarget() {
        return target;
    }

    /** Builds a report: its business, name, category data, sample rate, target and container. */
    public static class CustomInfoBuilder {
        private final CustomInfo info;

        public CustomInfoBuilder(String eventName) {
            info = new CustomInfo(eventName);
        }

        public CustomInfoBuilder setBiz(String biz) {
            info.biz = biz;
            return this;
        }

        /** The page's url the report is about. */
        public CustomInfoBuilder setUrl(String url) {
            info.url = url;
            return this;
        }

        public CustomInfoBuilder setName(String name) {
            info.name = name;
            return this;
        }

        public CustomInfoBuilder setCategory(JSONObject category) {
            info.setCategory(category);
            return this;
        }

        public CustomInfoBuilder setSample(int sample) {
            info.sample = sample;
            return this;
        }

        public CustomInfoBuilder setTarget(ReportOptions.ReportTarget target) {
            info.target = target;
            return this;
        }

        public CustomInfoBuilder setContainerId(String containerId) {
            info.setContainerId(containerId);
            return this;
        }

        public CustomInfo build() {
            return info;
        }
    }

    @Override
    public String toString() {
        return "CustomInfo(" + eventName + ", container=" + containerId + ", category=" + category + ")";
    }
}
