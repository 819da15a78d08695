package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum FallbackStatus implements WireEnum {
    UNKNOWN(0);

    public static final ProtoAdapter<FallbackStatus> ADAPTER = new FallbackStatusAdapter();
    private final int value;

    FallbackStatus(int value) {
        this.value = value;
    }

    public static FallbackStatus fromValue(int value) {
        return value == 0 ? UNKNOWN : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class FallbackStatusAdapter extends EnumAdapter<FallbackStatus> {
        FallbackStatusAdapter() {
            super(FallbackStatus.class);
        }

        @Override
        protected FallbackStatus fromValue(int value) {
            return FallbackStatus.fromValue(value);
        }
    }
}
