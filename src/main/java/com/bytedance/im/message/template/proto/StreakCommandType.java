package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum StreakCommandType implements WireEnum {
    StreakCmdUnknown(0);

    public static final ProtoAdapter<StreakCommandType> ADAPTER = new StreakCommandTypeAdapter();
    private final int value;

    StreakCommandType(int value) {
        this.value = value;
    }

    public static StreakCommandType fromValue(int value) {
        return value == 0 ? StreakCmdUnknown : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class StreakCommandTypeAdapter extends EnumAdapter<StreakCommandType> {
        StreakCommandTypeAdapter() {
            super(StreakCommandType.class);
        }

        @Override
        protected StreakCommandType fromValue(int value) {
            return StreakCommandType.fromValue(value);
        }
    }
}
