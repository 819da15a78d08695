package app.media.model;

/**
 * Only deviceId and secUid have setters; topic and business stay as they were filled.
 */
public class TopicInfo {
    @q21.c_2("business")
    private long business;
    @q21.c_2("deviceid")
    private String deviceId;
    @q21.c_2("secuid")
    private String secUid;
    @q21.c_2("topic")
    private String topic;

    public long getBusiness() {
        return this.business;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSecUid() {
        return this.secUid;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    /**
     * Output labels deviceId as did and secUid as uid.
     */
    @Override
    public String toString() {
        return "Topic{topic='" + this.topic + "', business=" + this.business + ", did='" + this.deviceId + "', uid='" + this.secUid + "'}";
    }
}
