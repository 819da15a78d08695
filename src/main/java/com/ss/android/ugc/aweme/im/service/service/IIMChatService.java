package com.ss.android.ugc.aweme.im.service.service;

import androidx.navigation.NavController;

import app.chat2.ImSessionInfo;

/** Opens chats for the rest of the app. */
public interface IIMChatService {
    /** Opens the chat of the session; navController null: the one of the session's activity. */
    void openChat(ImSessionInfo info, NavController navController);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 2 of mask: navController takes its default (null). */
        public static void openChat$default(IIMChatService service, ImSessionInfo info, NavController navController, int mask, Object marker) {
            service.openChat(info, (mask & 2) != 0 ? null : navController);
        }
    }
}
