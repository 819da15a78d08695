package com.bytedance.im.core.proto;

/**
 * Message types by name. Only the constants that the code names are known: a text message is type 7
 * (as ChatContentParser reads it); the legacy text type is 0, a message that carries no type.
 */
public enum MessageType {
    LEGACY_MESSAGE_TYPE_TEXT(0),
    MESSAGE_TYPE_TEXT(7);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
