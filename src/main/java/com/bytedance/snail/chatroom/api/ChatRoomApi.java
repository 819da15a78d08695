/*
 * Declares chat operations (starting a chat with a user, joining a conversation, navigating to a
 * chat, recognising a chat fragment, releasing) plus a Provider singleton. Provider.getApi
 * resolves the implementation through ChatRoomApiFactory on its first call and returns that same
 * cached object afterwards.
 */
package com.bytedance.snail.chatroom.api;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.profile.model.User;

import app.chat2.ImSessionInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

public interface ChatRoomApi {
    Provider PROVIDER = Provider.INSTANCE;

    void startChatWithUser(CoroutineScope coroutineScope, User user, Integer num);

    void joinConversation(BusinessID businessID, int i, String str, boolean isAnsweredQuestion);

    void navigateToChat(ImSessionInfo sessionInfo, NavController navController);

    boolean isChatFragment(Fragment fragment);

    void release();

    public final class Provider {
        public static final Provider INSTANCE = new Provider();

        /**
         * Kotlin's LazyKt.lazy is synchronized by default, so concurrent first calls to getApi run
         * the factory only once.
         */
        private static final Lazy<ChatRoomApi> lazyApi = LazyKt.lazy(ChatRoomApiFactory.INSTANCE);

        public final ChatRoomApi getApi() {
            return lazyApi.getValue();
        }

        private Provider() {
        }
    }
}
