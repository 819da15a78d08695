package com.ss.android.ugc.aweme.im.common.model;

/**
 * The kinds of conversation property the inbox data request asks for (its property_type list). The
 * recommended-chat property is written with the action codes 1101 / 1102 (chat.recommend.RecommendedChatAction),
 * which carry its type, 11, in front.
 */
public enum ConversationPropertyType {
    CONVERSATION_PROPERTY_TYPES_RECOMMENDED_CHAT(11);

    private final int value;

    ConversationPropertyType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
