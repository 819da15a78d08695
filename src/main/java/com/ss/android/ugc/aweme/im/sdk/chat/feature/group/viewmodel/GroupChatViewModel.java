package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Unread count state for a group chat, tied to this view model's lifetime.
 */
public final class GroupChatViewModel extends ViewModel {

    public static final Companion Companion = new Companion(null);

    private MutableLiveData<Integer> unreadCount;
    private Lazy conversationLazy;

    private final Conversation getConversation() {
        return (Conversation) conversationLazy.getValue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Conversation conversation = getConversation();
        // With no conversation, nothing is unregistered. Otherwise the unread LiveData is removed
        // for the conversation's short id.
        if (conversation != null) {
            GroupUtilCenter.getMemberManager().unregister(conversation.getConversationShortId(), unreadCount);
        }
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
