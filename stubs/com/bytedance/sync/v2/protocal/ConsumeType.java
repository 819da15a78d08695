// Stand-in for the sync SDK's wire enum of how a topic's messages are consumed (only the value the
// app names; fromValue answers null for a value it does not know).
package com.bytedance.sync.v2.protocal;

public enum ConsumeType {
    Increment(0);

    private final int value;

    ConsumeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConsumeType fromValue(int value) {
        for (ConsumeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
