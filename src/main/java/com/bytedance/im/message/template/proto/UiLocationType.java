package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum UiLocationType implements WireEnum {
    MessageNormal(0);

    public static final ProtoAdapter<UiLocationType> ADAPTER = new UiLocationTypeAdapter();
    private final int value;

    UiLocationType(int value) {
        this.value = value;
    }

    public static UiLocationType fromValue(int value) {
        return value == 0 ? MessageNormal : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class UiLocationTypeAdapter extends EnumAdapter<UiLocationType> {
        UiLocationTypeAdapter() {
            super(UiLocationType.class);
        }

        @Override
        protected UiLocationType fromValue(int value) {
            return UiLocationType.fromValue(value);
        }
    }
}
