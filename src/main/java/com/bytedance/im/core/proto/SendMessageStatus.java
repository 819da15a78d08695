/*
 * Maps the three send outcomes to their wire numbers 0, 1 and 2. The anonymous ADAPTER hands each
 * decoded number to fromValue.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** A sent message's status in the send response. */
public enum SendMessageStatus implements WireEnum {
    SEND_SUCCEED(0),
    CHECK_MSG_NOT_PASS(1),
    CHECK_MSG_NOT_PASS_BUT_SELF_VISIBLE(2);

    public static final ProtoAdapter<SendMessageStatus> ADAPTER = new EnumAdapter<SendMessageStatus>(SendMessageStatus.class) {
        @Override
        protected SendMessageStatus fromValue(int value) {
            return SendMessageStatus.fromValue(value);
        }
    };

    private final int value;

    SendMessageStatus(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order and returns the first constant whose number matches. An unlisted
     * number such as 3 yields null, so callers must handle a null result.
     */
    public static SendMessageStatus fromValue(int value) {
        for (SendMessageStatus item : values()) {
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
