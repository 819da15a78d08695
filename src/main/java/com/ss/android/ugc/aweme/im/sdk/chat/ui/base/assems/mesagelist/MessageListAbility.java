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

    /**
     * The result differs by implementation: one keeps a null for each non-message holder, the
     * other drops them.
     */
    List<BaseMessageViewHolder> getVisibleModels();

    RecyclerView getRecyclerView();

    void addCallback(MessageListAction callback);

    void removeCallback(MessageListAction callback);
}
