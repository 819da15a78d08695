// Stand-in for the hybrid monitor SDK's monitor event: a named event with its container, error and extra data.
package event;

import entity.ContainerInfo;
import entity.ErrorInfo;
import entity.EventExtra;

public class MonitorEvent {
    private final String eventType;
    private long createTime;
    private long updateTime;
    private EventExtra extra;
    private ErrorInfo errorInfo;
    private String category;
    private ContainerInfo containerInfo;

    public MonitorEvent(String eventType) {
        this.eventType = eventType;
    }

    public void onEventCreated() {
        createTime = System.currentTimeMillis();
    }

    public void onEventUpdated() {
        updateTime = System.currentTimeMillis();
    }

    public String getEventType() {
        return eventType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public EventExtra getExtra() {
        return extra;
    }

    public void setExtra(EventExtra extra) {
        this.extra = extra;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ContainerInfo getContainerInfo() {
        return containerInfo;
    }

    public void setContainerInfo(ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;
    }

    @Override
    public String toString() {
        return "MonitorEvent(" + eventType + ", category=" + category + ", error=" + errorInfo + ", container=" + containerInfo + ")";
    }
}
