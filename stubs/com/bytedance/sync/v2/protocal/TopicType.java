// Stand-in for the sync SDK's wire enum of topic kinds (only the value the app names; fromValue
// answers null for a value it does not know).
package com.bytedance.sync.v2.protocal;

public enum TopicType {
    SpecTopic(0);

    private final int value;

    TopicType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TopicType fromValue(int value) {
        for (TopicType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
