package com.ss.android.ugc.aweme.im.sdk.common.controller.helper;

import android.net.Uri;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.common.base.appinst.App;

import router.LinkRouter;

/** Direct-message helpers: opening a conversation's chat. */
public final class DmHelper {
    public static final DmHelper INSTANCE = new DmHelper();

    /** The conversation whose chat is open (entered and not yet exited), else null. */
    private volatile String openChat;

    private DmHelper() {
    }

    /** Marks the conversation's chat as the open one. */
    public void onChatEntered(String conversationId) {
        openChat = conversationId;
    }

    /** Marks the chat with the user (of the session type) as left. */
    public void onChatExited(String uuid, int sessionType) {
        openChat = null;
    }

    /** Opens the chat of the conversation through the app's own chat link (snssdk<appId>://chatting). */
    public void openConversation(String conversationId, BusinessID businessId) {
        Uri link = new Uri.Builder()
                .scheme("snssdk" + App.get().getAppId())
                .authority("chatting")
                .appendQueryParameter("conversation_id", conversationId)
                .appendQueryParameter("biz_id", businessId != null ? String.valueOf(businessId.getValue()) : null)
                .build();
        LinkRouter.OpenLinkHandler.open(link.toString());
    }

    /** DmHelper as the IDmHelper service (the service registry names DmHelper$Service). */
    public static final class Service implements com.ss.android.ugc.aweme.im.service.service.IDmHelper {
        /** The member of the conversation other than the signed-in user ("" when there is none). */
        @Override
        public String getUid(com.bytedance.im.core.model.Conversation conversation) {
            String self = im.util.AccountUtil.getCurrentUid();
            if (conversation != null && conversation.getMemberIds() != null) {
                for (Long member : conversation.getMemberIds()) {
                    if (member != null && !String.valueOf(member).equals(self)) {
                        return String.valueOf(member);
                    }
                }
            }
            return "";
        }

        /** The time stored in the conversation's local ext under "discovery_time"; null when none parses. */
        @Override
        public Long getDiscoveryTime(com.bytedance.im.core.model.Conversation conversation) {
            String value = conversation != null && conversation.getLocalExt() != null
                    ? conversation.getLocalExt().get("discovery_time") : null;
            return value != null ? kotlin.text.StringsKt.toLongOrNull(value) : null;
        }
    }
}
