package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum AnswerStatus implements WireEnum {
    AnswerNormal(0);

    public static final ProtoAdapter<AnswerStatus> ADAPTER = new AnswerStatusAdapter();
    private final int value;

    AnswerStatus(int value) {
        this.value = value;
    }

    public static AnswerStatus fromValue(int value) {
        return value == 0 ? AnswerNormal : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class AnswerStatusAdapter extends EnumAdapter<AnswerStatus> {
        AnswerStatusAdapter() {
            super(AnswerStatus.class);
        }

        @Override
        protected AnswerStatus fromValue(int value) {
            return AnswerStatus.fromValue(value);
        }
    }
}
