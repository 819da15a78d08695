package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum AnchorBusinessType implements WireEnum {
    ANCHOR_UNKNOWN(0);

    public static final ProtoAdapter<AnchorBusinessType> ADAPTER = new AnchorBusinessTypeAdapter();
    private final int value;

    AnchorBusinessType(int value) {
        this.value = value;
    }

    public static AnchorBusinessType fromValue(int value) {
        return value == 0 ? ANCHOR_UNKNOWN : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class AnchorBusinessTypeAdapter extends EnumAdapter<AnchorBusinessType> {
        AnchorBusinessTypeAdapter() {
            super(AnchorBusinessType.class);
        }

        @Override
        protected AnchorBusinessType fromValue(int value) {
            return AnchorBusinessType.fromValue(value);
        }
    }
}
