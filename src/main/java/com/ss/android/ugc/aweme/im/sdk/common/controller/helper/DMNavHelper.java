package com.ss.android.ugc.aweme.im.sdk.common.controller.helper;

import android.app.Activity;

import androidx.navigation.NavController;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ConversationType;
import com.bytedance.snail.chatroom.api.ChatRoomApi;
import com.ss.android.ugc.aweme.im.chatlist.api.model.DMNavArg;

import app.chat2.ImSessionInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Opens the chat room of a direct-message link's conversation: a group conversation id (type 2 in
 * "inbox:type:...") opens as a group session (3), any other as a single chat (0).
 */
public final class DMNavHelper {
    private final ChatRoomApi chatRoomApi;
    private final BusinessID bizId;

    public DMNavHelper(ChatRoomApi chatRoomApi, BusinessID bizId) {
        this.chatRoomApi = chatRoomApi;
        this.bizId = bizId;
    }

    /** Bit 0 of mask: the app's chat room API; bit 1: the app's IM business. */
    public DMNavHelper(ChatRoomApi chatRoomApi, BusinessID bizId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ChatRoomApi.PROVIDER.getApi() : chatRoomApi, (mask & 2) != 0 ? BusinessID.SNAIL_IM : bizId);
    }

    public void navigate(Activity activity, DMNavArg arg, NavController navController) {
        String conversationId = arg.getConversationId();
        if (conversationId == null || conversationId.isEmpty() || chatRoomApi == null) {
            return;
        }
        String[] parts = conversationId.split(":");
        boolean group = parts.length > 1 && String.valueOf(ConversationType.GROUP_CHAT.getValue()).equals(parts[1]);
        ImSessionInfo info = new ImSessionInfo(activity, group ? 3 : 0, conversationId);
        info.setBusinessId(bizId);
        chatRoomApi.navigateToChat(info, navController);
    }
}
