/*
 * Backs the message-list ability with a plain RecyclerView and its IMUserMessageAdapter. Messages
 * are read from the adapter's current list and unwrapped from IMMessage to Message2. Because the
 * order is the adapter's order, the default locateMessage scrolls to the matching adapter
 * position. Callbacks are handed straight to the adapter, and visible holders come from
 * ChatLinearLayoutManager when the list uses one.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.fake.IMMessage;
import app.chat.follow.IMUserMessageAdapter;
import app.chat.holder.BaseMessageViewHolder;

import chat.listener.MessageListAction;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatLinearLayoutManager;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MessageListAbilityImpl implements MessageListAbility {
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final IMUserMessageAdapter messageAdapter;

    public MessageListAbilityImpl(
            @NotNull RecyclerView recyclerView,
            @NotNull IMUserMessageAdapter messageAdapter
    ) {
        this.recyclerView = recyclerView;
        this.messageAdapter = messageAdapter;

    }

    @Override
    @NotNull
    public List<Message2> getMessages() {
        List<IMMessage> messages = this.messageAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(messages, "messageAdapter.currentList");
        Iterable<IMMessage> iterable = (Iterable) messages;
        // Capacity is the source size when it is a Collection, else 10. Either way the new list is
        // separate from the adapter's, so later adapter updates do not change a list a caller
        // already holds.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // One entry per adapter item in the same order, so adapter item 3 becomes index 3 here.
        for (IMMessage message : iterable) {
            collection.add(message.getMessage());
        }

        return (List) collection;
    }

    @Override
    @NotNull
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void addCallback(@NotNull MessageListAction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The adapter holds the registration; this class keeps no callback list of its own.
        this.messageAdapter.addCallback(callback);
    }

    @Override
    public void removeCallback(@NotNull MessageListAction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.messageAdapter.removeCallback(callback);
    }

    @Override
    @NotNull
    public List<BaseMessageViewHolder> getVisibleModels() {
        List visibleModels;
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Any other layout manager, or none, gives an empty list rather than a failure.
        ChatLinearLayoutManager manager = layoutManager instanceof ChatLinearLayoutManager ? (ChatLinearLayoutManager) layoutManager : null;
        if (manager == null) {
            visibleModels = CollectionsKt.emptyList();
        } else {

            Iterable viewHolders = (Iterable) manager.collectVisibleChildren((RecyclerView) this.recyclerView);
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(viewHolders, 10));
            Iterator iterator = viewHolders.iterator();

            // Holders that are not message holders are kept as null entries
            while (iterator.hasNext()) {
                RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) iterator.next();
                // The result has exactly as many entries as there are visible children, so callers
                // have to skip the nulls.
                destination.add(it instanceof BaseMessageViewHolder ? (BaseMessageViewHolder) it : null);
            }

            visibleModels = (List) destination;
        }

        return visibleModels;
    }
}
