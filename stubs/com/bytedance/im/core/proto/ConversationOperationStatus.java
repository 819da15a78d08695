// Stand-in for the IM SDK's status of a conversation operation (an outside SDK): value is the
// code the server sends.
package com.bytedance.im.core.proto;

public enum ConversationOperationStatus {
    SUCCEED(0),
    APPLY_SUCCEED(1),
    FAILED(2);

    private final int value;

    ConversationOperationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
