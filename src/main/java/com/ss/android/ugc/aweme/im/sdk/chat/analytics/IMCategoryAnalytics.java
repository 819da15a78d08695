/*
 * Decides two things about a conversation for analytics: whether it belongs to the message-request
 * flow, and which user-set category label it carries. Both checks first ask the chat-list service
 * whether the item is a message request. Otherwise the first reads the per-conversation key-value
 * entry is_from_message_request, and the second maps the user-set category enum to a string. A
 * nested Service class marked @ServiceImpl forwards the interface calls to the shared INSTANCE.
 * isFromMessageRequestModel applies the same key-value rule to a core Conversation model, using
 * its stranger flag in place of the chat-list check.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.UserSetConversationCategory;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;
import com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics;
import app.im.session2.BaseConversationItem;
import im.client2.ConversationApi;

public final class IMCategoryAnalytics implements IIMCategoryAnalytics {

    public static final IMCategoryAnalytics INSTANCE = new IMCategoryAnalytics();
    
    private IMCategoryAnalytics() {}

    @ServiceImpl
    public static final class Service implements IIMCategoryAnalytics {
        private final IMCategoryAnalytics delegate = IMCategoryAnalytics.INSTANCE;
        
        @Override
        public boolean isCategoryEnabled(BaseConversationItem conversation) {
            return delegate.isCategoryEnabled(conversation);
        }
        
        @Override
        public String getCategoryLabel(BaseConversationItem conversation) {
            return delegate.getCategoryLabel(conversation);
        }
    }

    /**
     * 是否来自消息请求
     */
    @Override
    public boolean isCategoryEnabled(BaseConversationItem baseConversationItem) {
        // A null item is never treated as coming from a message request.
        if (baseConversationItem == null) return false;
        //临时请求置为 true
        if (IMChatListApi.instance.getChatListService().isMessageRequest(baseConversationItem)) {
            return true;
        }
        // Only a stored value of exactly "1" counts. A missing entry, any other value or a null
        // conversation id all give false.
        String uuid = baseConversationItem.getConversationId();
        if (uuid != null) {
            return kotlin.jvm.internal.Intrinsics.areEqual(ConversationApi.companion.getKvValue(uuid
                    , "is_from_message_request", BusinessID.SNAIL_IM), "1");
        }
        return false;
    }

    /**
     * 获取精选/其他 分类
     */
    @Override
    public String getCategoryLabel(BaseConversationItem baseConversationItem) {
        //临时请求，精选/其他 设为空
        if (baseConversationItem == null) return null;
        if (IMChatListApi.instance.getChatListService().isMessageRequest(baseConversationItem)) {
            return null;
        }
        UserSetConversationCategory category = baseConversationItem.getUserSetCategory();
        if (category != null) {
            // Only PRIMARY and SECONDARY map to labels. Any other enum value, or a null category,
            // yields null.
            switch (category) {
                case USER_SET_CONVERSATION_CATEGORY_PRIMARY:
                    return "primary";
                case USER_SET_CONVERSATION_CATEGORY_SECONDARY:
                    return "secondary";
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Same rule as isCategoryEnabled, but for a core Conversation. A null conversation gives
     * false.
     */
    public boolean isFromMessageRequestModel(com.bytedance.im.core.model.Conversation conversation) {
        if (conversation == null) return false;
        // Stranger conversations count without a key-value lookup.
        if (conversation.isStranger()) return true;
        String cid = conversation.getConversationId();
        if (cid != null) {
            return kotlin.jvm.internal.Intrinsics.areEqual(ConversationApi.companion.getKvValue(cid,
                    "is_from_message_request" , BusinessID.SNAIL_IM), "1");
        }
        return false;
    }



}
