package com.ss.android.ugc.aweme.im.chatlist.api.model;

import android.net.Uri;

/** What a direct-message deep link (chat_page?conversation_id=...&enter_from=...) asks to open. */
public final class DMNavArg {
    public static final Companion Companion = new Companion();

    private final String conversationId;
    private final String enterFrom;

    public DMNavArg(String conversationId, String enterFrom) {
        this.conversationId = conversationId;
        this.enterFrom = enterFrom;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getEnterFrom() {
        return enterFrom;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The link's conversation_id and enter_from query parameters (null when absent). */
        public DMNavArg fromUri(Uri uri) {
            return new DMNavArg(uri.getQueryParameter("conversation_id"), uri.getQueryParameter("enter_from"));
        }
    }
}
