package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The status code of an IM server response: OK, or why the request failed. Only the constants
 * that the code names are known; OK is 0 and the errors here are numbered from 1.
 */
public enum StatusCode implements WireEnum {
    OK(0),
    INVALID_TOKEN(1),
    EXPIRED_TOKEN(2),
    INVALID_REQUEST(3),
    INVALID_CMD(4),
    SERVER_ERR(5),
    USER_FORBIDDEN(6),
    CONV_NOT_FOUND(7),
    MESSAGE_TARGET_CONVERSATION_NOT_EXIST(8),
    STATUS_CODE_TIME_LIMIT_EXCEEDED(9);

    public static final ProtoAdapter<StatusCode> ADAPTER = new StatusCodeAdapter();
    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public static StatusCode fromValue(int value) {
        for (StatusCode id : values()) {
            if (id.value == value) {
                return id;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class StatusCodeAdapter extends EnumAdapter<StatusCode> {
        StatusCodeAdapter() {
            super(StatusCode.class);
        }

        @Override
        protected StatusCode fromValue(int value) {
            return StatusCode.fromValue(value);
        }
    }
}
