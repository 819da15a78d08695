/*
 * Fans message list events out to listeners that outside code registers with addCallback. Each
 * event method forwards to every listener in the order they were registered. onItemClick adds two
 * steps first: it drops holders that have no message, and it marks a message read once per uuid.
 * The current conversation is read through a SessionState lookup. The view model's own state is
 * empty, so the only shared data is the listener list and the uuid set.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;

import chat.listener.MessageListAction;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.session.ImConversation;

import app.data.EmptyDataState;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;

import chat.session.SessionState;

import app.chat.holder.BaseMessageViewHolder;

public final class IMLegacyViewHolderCompatViewModel extends AssemViewModel<EmptyDataState> implements MessageListAction {
    /**
     * Iteration runs over a snapshot, so a listener that adds or removes callbacks while it is
     * being notified throws no ConcurrentModificationException, and the change takes effect from
     * the next event. Duplicates are kept, so a listener added twice fires twice.
     */
    private final CopyOnWriteArrayList<MessageListAction> callbacks = new CopyOnWriteArrayList<>();
    private final HierarchyDataLazy serviceLazy = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, SessionState.class, null));
    // uuids of messages that were already bound once
    private final HashSet<String> sentUuids = new HashSet<>();

    /**
     * The cast is unchecked, so a value of another type fails here with ClassCastException.
     */
    private final SessionState getImService() {
        return (SessionState) this.serviceLazy.getValue();
    }

    public final ImConversation getImConversation() {
        // Nothing is cached here, and each call asks the session state again.
        return getImService().getSessionInfo();
    }

    public final void addCallback(MessageListAction messageListAction) {
        this.callbacks.add(messageListAction);
    }

    public final void removeCallback(MessageListAction messageListAction) {
        // Removes only the first equal entry, so a listener that was added twice stays registered
        // once.
        this.callbacks.remove(messageListAction);
    }

    @Override // com.bytedance.assem.arch.viewModel.AssemViewModel
    protected EmptyDataState defaultState() {
        return EmptyDataState.INSTANCE;
    }

    @Override // chat.listener.MessageListAction
    public void onItemBound(BaseMessageViewHolder baseMessageViewHolder, int i) {
        // Plain forwarding, as in the event methods below. If a listener throws, the listeners
        // after it get nothing.
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onItemBound(baseMessageViewHolder, i);
        }
    }

    @Override // chat.listener.MessageListAction
    public void onItemClick(BaseMessageViewHolder baseMessageViewHolder) {
        Message2 message = baseMessageViewHolder.getMessage();
        // This click reaches no callback at all.
        if (message == null) {
            return;
        }
        // For example, the first click on uuid u adds u and calls markAsRead before the callbacks
        // run. Later clicks on u skip this step but still reach the callbacks. The set is never
        // cleared.
        if (!this.sentUuids.contains(message.getUuid())) {
            this.sentUuids.add(message.getUuid());
            baseMessageViewHolder.markAsRead(message);
        }
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onItemClick(baseMessageViewHolder);
        }
    }

    @Override // chat.listener.MessageListAction
    public void onItemDelete(BaseMessageViewHolder baseMessageViewHolder) {
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onItemDelete(baseMessageViewHolder);
        }
    }

    @Override // chat.listener.MessageListAction
    public void onItemAvatarClick(BaseMessageViewHolder baseMessageViewHolder) {
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onItemAvatarClick(baseMessageViewHolder);
        }
    }

    @Override // chat.listener.MessageListAction
    public void onItemLongClick(BaseMessageViewHolder baseMessageViewHolder) {
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onItemLongClick(baseMessageViewHolder);
        }
    }

    @Override // chat.listener.MessageListAction
    public void onRefresh() {
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onRefresh();
        }
    }

    @Override // chat.listener.MessageListAction
    public void onLoadMore() {
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onLoadMore();
        }
    }

    @Override // chat.listener.MessageListAction
    public void onMessagesLoaded(List<? extends Message2> list) {
        Iterator<MessageListAction> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onMessagesLoaded(list);
        }
    }
}
