package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum IconType implements WireEnum {
    Default(0);

    public static final ProtoAdapter<IconType> ADAPTER = new IconTypeAdapter();
    private final int value;

    IconType(int value) {
        this.value = value;
    }

    public static IconType fromValue(int value) {
        return value == 0 ? Default : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class IconTypeAdapter extends EnumAdapter<IconType> {
        IconTypeAdapter() {
            super(IconType.class);
        }

        @Override
        protected IconType fromValue(int value) {
            return IconType.fromValue(value);
        }
    }
}
