package com.bytedance.geckox.model;

import java.util.List;

/** Stand-in for the Gecko resource-update SDK's deployment of an access key: the groups and target channels it asks for. */
public class DeploymentModel {
    private final List<Object> groupName;
    private final List<TargetChannel> targetChannels;

    public DeploymentModel(List<Object> groupName, List<TargetChannel> targetChannels) {
        this.groupName = groupName;
        this.targetChannels = targetChannels;
    }

    /** Group names, as plain strings or as DeploymentModelV4.GroupItem. */
    public List<Object> getGroupName() {
        return groupName;
    }

    public List<TargetChannel> getTargetChannels() {
        return targetChannels;
    }

    /** A channel the deployment asks for. */
    public static class TargetChannel {
        private final String channelName;

        public TargetChannel(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
