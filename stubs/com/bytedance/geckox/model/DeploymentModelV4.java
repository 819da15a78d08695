package com.bytedance.geckox.model;

/** Stand-in for the Gecko resource-update SDK's v4 deployment model: its group entries. */
public class DeploymentModelV4 {
    /** A group entry of a deployment; text() is its group name. */
    public static class GroupItem {
        private final String groupName;

        public GroupItem(String groupName) {
            this.groupName = groupName;
        }

        public String text() {
            return groupName;
        }
    }
}
