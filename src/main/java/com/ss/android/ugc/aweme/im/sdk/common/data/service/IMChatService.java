package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bytedance.snail.R;
import com.bytedance.snail.chatroom.api.ChatRoomApi;
import com.ss.android.ugc.aweme.im.service.service.IIMChatService;

import app.chat2.ImSessionInfo;

/** The IM chat service: a chat opens in the chat room of the main screen's navigation. */
public final class IMChatService implements IIMChatService {
    public static final IMChatService INSTANCE = new IMChatService();

    private IMChatService() {
    }

    @Override
    public void openChat(ImSessionInfo info, NavController navController) {
        NavController controller = navController != null
                ? navController
                : Navigation.findNavController((Activity) info.getContext(), R.id.mainNavHostFragment);
        ChatRoomApi.PROVIDER.getApi().navigateToChat(info, controller);
    }

    /** The registered IIMChatService (service locator): the same chat service. */
    public static final class Service implements IIMChatService {
        @Override
        public void openChat(ImSessionInfo info, NavController navController) {
            INSTANCE.openChat(info, navController);
        }
    }
}
