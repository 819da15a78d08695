package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The kind of a conversation: one-to-one, group, live or broadcast. Only the constants that the
 * code names are known; their wire values here are 1 to 4.
 */
public enum ConversationType implements WireEnum {
    ONE_TO_ONE_CHAT(1),
    GROUP_CHAT(2),
    LIVE_CHAT(3),
    BROADCAST_CHAT(4);

    public static final ProtoAdapter<ConversationType> ADAPTER = new ConversationTypeAdapter();
    private final int value;

    ConversationType(int value) {
        this.value = value;
    }

    public static ConversationType fromValue(int value) {
        for (ConversationType id : values()) {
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

    private static final class ConversationTypeAdapter extends EnumAdapter<ConversationType> {
        ConversationTypeAdapter() {
            super(ConversationType.class);
        }

        @Override
        protected ConversationType fromValue(int value) {
            return ConversationType.fromValue(value);
        }
    }
}
