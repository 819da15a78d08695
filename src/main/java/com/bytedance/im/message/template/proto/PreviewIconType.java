package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum PreviewIconType implements WireEnum {
    NoIcon(0);

    public static final ProtoAdapter<PreviewIconType> ADAPTER = new PreviewIconTypeAdapter();
    private final int value;

    PreviewIconType(int value) {
        this.value = value;
    }

    public static PreviewIconType fromValue(int value) {
        return value == 0 ? NoIcon : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class PreviewIconTypeAdapter extends EnumAdapter<PreviewIconType> {
        PreviewIconTypeAdapter() {
            super(PreviewIconType.class);
        }

        @Override
        protected PreviewIconType fromValue(int value) {
            return PreviewIconType.fromValue(value);
        }
    }
}
