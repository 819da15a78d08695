package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum QuotePreviewType implements WireEnum {
    TEXT(0);

    public static final ProtoAdapter<QuotePreviewType> ADAPTER = new QuotePreviewTypeAdapter();
    private final int value;

    QuotePreviewType(int value) {
        this.value = value;
    }

    public static QuotePreviewType fromValue(int value) {
        return value == 0 ? TEXT : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class QuotePreviewTypeAdapter extends EnumAdapter<QuotePreviewType> {
        QuotePreviewTypeAdapter() {
            super(QuotePreviewType.class);
        }

        @Override
        protected QuotePreviewType fromValue(int value) {
            return QuotePreviewType.fromValue(value);
        }
    }
}
