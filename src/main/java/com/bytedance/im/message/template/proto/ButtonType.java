package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum ButtonType implements WireEnum {
    DEFAULT(0);

    public static final ProtoAdapter<ButtonType> ADAPTER = new ButtonTypeAdapter();
    private final int value;

    ButtonType(int value) {
        this.value = value;
    }

    public static ButtonType fromValue(int value) {
        return value == 0 ? DEFAULT : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class ButtonTypeAdapter extends EnumAdapter<ButtonType> {
        ButtonTypeAdapter() {
            super(ButtonType.class);
        }

        @Override
        protected ButtonType fromValue(int value) {
            return ButtonType.fromValue(value);
        }
    }
}
