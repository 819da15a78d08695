/*
 * Wire enum that maps the two pull directions to their protobuf integers, 0 for OLDER and 1 for
 * NEWER, through an adapter that converts by value.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** The direction of a conversation message pull from its anchor index. */
public enum MessageDirection implements WireEnum {
    OLDER(0),
    NEWER(1);

    public static final ProtoAdapter<MessageDirection> ADAPTER = new EnumAdapter<MessageDirection>(MessageDirection.class) {
        @Override
        protected MessageDirection fromValue(int value) {
            return MessageDirection.fromValue(value);
        }
    };

    private final int value;

    MessageDirection(int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants; an integer with no matching constant, such as 2, returns
     * null rather than throwing.
     */
    public static MessageDirection fromValue(int value) {
        for (MessageDirection item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
