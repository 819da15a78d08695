/*
 * Gson-mapped topic record: the JSON keys business, deviceid, secuid and topic fill the fields.
 * Device id and sec uid can also be set, and toString prints all four fields, labelling the device
 * id as did and the sec uid as uid.
 */
package app.media.model;

public class TopicInfo {
    @com.google.gson.annotations.SerializedName("business")
    private long business;
    @com.google.gson.annotations.SerializedName("deviceid")
    private String deviceId;
    @com.google.gson.annotations.SerializedName("secuid")
    private String secUid;
    @com.google.gson.annotations.SerializedName("topic")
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

    @Override
    public String toString() {
        return "Topic{topic='" + this.topic + "', business=" + this.business + ", did='" + this.deviceId + "', uid='" + this.secUid + "'}";
    }
}
