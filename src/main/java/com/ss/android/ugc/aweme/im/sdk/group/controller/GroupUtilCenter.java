package com.ss.android.ugc.aweme.im.sdk.group.controller;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;

import im.client2.ImClient;
import im.util.AppContextHolder;

/** The group chat helpers: what a group conversation shows (name, subtitle) and whether it still works. */
public final class GroupUtilCenter {
    public static final GroupUtilCenter INSTANCE = new GroupUtilCenter();

    private final ConversationHelper conversationHelper = new ConversationHelper();

    private GroupUtilCenter() {
    }

    public ConversationHelper getConversationHelper() {
        return conversationHelper;
    }

    /** A group conversation as its title bar shows it; a null conversation shows nothing and is not valid. */
    public static final class ConversationHelper {
        private ConversationHelper() {
        }

        /** The group's name (its core info's), "" when it has none. */
        public String getGroupName(Conversation conversation) {
            ConversationCoreInfo info = conversation != null ? conversation.getCoreInfo() : null;
            String name = info != null ? info.getName() : null;
            return name != null ? name : "";
        }

        /** The name of the app IM's group conversation with this id, "" when it is not stored. */
        public String getGroupName(String conversationId) {
            return getGroupName(ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId));
        }

        /** "N members"; "" without a conversation. */
        public String getGroupSubtitle(Conversation conversation) {
            if (conversation == null) {
                return "";
            }
            int count = conversation.getMemberCount();
            return AppContextHolder.getContext().getResources().getQuantityString(R.plurals.im_group_member_count, count, count);
        }

        /** One can still chat in it: the user is a member and the group is not dissolved. */
        public boolean isGroupChatValid(Conversation conversation) {
            return conversation != null && conversation.isMember() && !conversation.isDissolved();
        }
    }
}
