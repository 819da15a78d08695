package com.bytedance.geckox.model;

/** Stand-in for the Gecko resource-update SDK's package model: one channel's update of an access key, within a check request. */
public class UpdatePackage {
    private String accessKey;
    private String channel;
    private String groupName;
    private long requestId;
    private boolean updateWithPatch;

    public UpdatePackage(String accessKey, String channel) {
        this.accessKey = accessKey;
        this.channel = channel;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public boolean getUpdateWithPatch() {
        return updateWithPatch;
    }
}
