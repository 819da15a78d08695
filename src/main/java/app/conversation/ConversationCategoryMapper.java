package app.conversation;

import com.bytedance.im.core.proto.UserSetConversationCategory;

/**
 * Maps local conversation categories to proto enums.
 */
public final class ConversationCategoryMapper {

    /**
     * Maps category id to proto enum; returns null for unsupported.
     */
    public static final UserSetConversationCategory toProtoCategory(int category) {
        // Only 1 maps to PRIMARY and only 2 maps to SECONDARY; every other id, including the
        // default category 0, yields null.
        return category != 1 ? category != 2 ? null : UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_SECONDARY : UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY;
    }
}
