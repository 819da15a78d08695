/*
 * Keeps the message selection for a chat report page and changes it only through small reducer
 * actions passed to setState. The session comes from a lazily resolved SessionState.
 * updateCurrentList prefers the messages ReportChatMsgManager keeps for the conversation and
 * otherwise sorts the given list. setMessageSelected and clearSelection edit the set, and
 * getSelectedMessages returns a list copy of it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg.ReportChatMsgManager;

import app.im.session.ImConversation;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import chat.report.MessageSelectedState;
import chat.session.SessionState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import sorting.MessageSortUtils;

public final class ChatReportPageViewModel extends AssemViewModel<MessageSelectedState> {
    private final HierarchyDataLazy chatViewModel = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, SessionState.class, null));

    private final SessionState getChatViewModel() {
        return (SessionState) chatViewModel.getValue();
    }

    @Override
    protected MessageSelectedState defaultState() {
        return new MessageSelectedState(null, 1, null);
    }

    public final void updateCurrentList(List<? extends Message2> currentList) {
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        ImConversation conversation = getChatViewModel().getSessionInfo();
        List<Message2> list = ReportChatMsgManager.INSTANCE.getMessages(conversation.getConversationId());
        // Messages kept for reporting win; otherwise fall back to the sorted current list.
        if (list != null) {
            // An empty stored list counts as none: it becomes null so the check below falls back
            // to sorting currentList descending by the conversation's sort weight.
            if (((Collection) list).isEmpty()) {
                list = null;
            }
            if (list == null) {
                list = MessageSortUtils.sortDescend(currentList, conversation.getSortWeight());
            }
        } else {
            list = MessageSortUtils.sortDescend(currentList, conversation.getSortWeight());
        }
        // SetListAction turns the chosen list into a set before passing it to state.copy.
        setState(new SetListAction(list));
    }

    public final List<Message2> getSelectedMessages() {
        // toList builds a new list, so callers cannot change the state's set through it.
        return CollectionsKt.toList((Iterable) ((MessageSelectedState) getState()).getSelectedMessages());
    }

    public final void clearSelection() {
        setState(ClearSelectionAction.INSTANCE);
    }

    public final void setMessageSelected(boolean selected, Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A fresh mutable copy is edited and handed to the action, so the set held by the current
        // state is left untouched.
        Set set = CollectionsKt.toMutableSet((Iterable) ((MessageSelectedState) getState()).getSelectedMessages());
        boolean contain = set.contains(msg);
        // setState runs only when membership changes; selecting an already selected message or
        // deselecting an absent one does nothing.
        if (selected && !contain) {
            set.add(msg);
            setState(new AddSelectionAction(set));
        } else if (!selected && contain) {
            set.remove(msg);
            setState(new RemoveSelectionAction(set));
        }
    }
}
