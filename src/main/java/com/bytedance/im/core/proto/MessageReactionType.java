package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The kind of a reaction on a message: an emoji, or an AI-made sticker. Only the constants that the
 * code names are known; their wire values here are 0 to 2.
 */
public enum MessageReactionType implements WireEnum {
    MESSAGE_REACTION_TYPE_UNKNOWN(0),
    MESSAGE_REACTION_TYPE_EMOJI(1),
    MESSAGE_REACTION_TYPE_AI_MOJI(2);

    public static final ProtoAdapter<MessageReactionType> ADAPTER = new MessageReactionTypeAdapter();
    private final int value;

    MessageReactionType(int value) {
        this.value = value;
    }

    public static MessageReactionType fromValue(int value) {
        for (MessageReactionType id : values()) {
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

    private static final class MessageReactionTypeAdapter extends EnumAdapter<MessageReactionType> {
        MessageReactionTypeAdapter() {
            super(MessageReactionType.class);
        }

        @Override
        protected MessageReactionType fromValue(int value) {
            return MessageReactionType.fromValue(value);
        }
    }
}
