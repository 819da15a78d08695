package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.holder.BaseMessageViewHolder;

import chat.listener.MessageListAction;

import com.bytedance.im.core.model.Message2;

import ability.Ability;

import java.util.List;

/**
 * Read access to the chat message list. It is shared by the legacy adapter implementation and the
 * PowerList implementation.
 */
public interface MessageListAbility extends Ability {

    /**
     * 获取会话消息列表
     */
    List<Message2> getMessages();

    /** Scrolls the list to the message (found by uuid) that a tap on its quote asked for; nothing when it is not in the list. */
    default void locateMessage(android.view.View anchor, Message2 message) {
        List<Message2> messages = getMessages();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid() != null && messages.get(i).getUuid().equals(message.getUuid())) {
                final int position = i;
                getRecyclerView().post(() -> getRecyclerView().scrollToPosition(position));
                return;
            }
        }
    }

    /**
     * The result differs by implementation: one keeps a null for each non-message holder, the
     * other drops them.
     */
    List<BaseMessageViewHolder> getVisibleModels();

    RecyclerView getRecyclerView();

    void addCallback(MessageListAction callback);

    void removeCallback(MessageListAction callback);
}
