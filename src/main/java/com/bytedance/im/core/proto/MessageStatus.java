package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * What became of a message on the server: still there, recalled, deleted or never existed. Only the
 * states that the code names are known; their wire values here are 0 to 4 (4: withheld as violating the rules).
 */
public enum MessageStatus implements WireEnum {
    AVAILABLE(0),
    RECALLED(1),
    DELETED(2),
    NOT_EXIST(3),
    VIOLATIVE(4);

    public static final ProtoAdapter<MessageStatus> ADAPTER = new MessageStatusAdapter();
    private final int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public static MessageStatus fromValue(int value) {
        for (MessageStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class MessageStatusAdapter extends EnumAdapter<MessageStatus> {
        MessageStatusAdapter() {
            super(MessageStatus.class);
        }

        @Override
        protected MessageStatus fromValue(int value) {
            return MessageStatus.fromValue(value);
        }
    }
}
