/*
 * Backs the message-list ability with a PowerList whose messages live in MessageListViewModel
 * state rather than in the adapter. Callbacks go to IMLegacyViewHolderCompatViewModel. Visible
 * holders are found by unwrapping each PowerList cell holder to the legacy view holder it wraps.
 * Unlike the plain RecyclerView version, holders that cannot be unwrapped are dropped, so the
 * returned list holds no nulls.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.holder.BaseMessageViewHolder;

import chat.listener.MessageListAction;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatLinearLayoutManager;

import kotlin.collections.CollectionsKt;

import chatstate.MessageListState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListAbilityPowerListImpl implements MessageListAbility {
    @NotNull
    private final PowerList recyclerView;
    @NotNull
    private final IMLegacyViewHolderCompatViewModel viewModel;
    @NotNull
    private final MessageListViewModel messageListViewModel;

    public MessageListAbilityPowerListImpl(
            @NotNull PowerList recyclerView,
            @NotNull IMLegacyViewHolderCompatViewModel viewModel,
            @NotNull MessageListViewModel messageListViewModel
    ) {
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
        this.messageListViewModel = messageListViewModel;

    }

    @Override
    public void addCallback(@NotNull MessageListAction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The registration is kept by the compat view model, not by the PowerList or by this
        // class.
        this.viewModel.addCallback(callback);
    }

    @Override
    @NotNull
    public List<Message2> getMessages() {
        // Messages come from the view model's current state, so the index locateMessage finds is
        // an index into that state list.
        return ((MessageListState) this.messageListViewModel.getState()).getMessages();
    }

    @Override
    @NotNull
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void removeCallback(@NotNull MessageListAction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.viewModel.removeCallback(callback);
    }

    @Override
    @NotNull
    public List<BaseMessageViewHolder> getVisibleModels() {
        List holders;
        RecyclerView.LayoutManager manager = this.recyclerView.getLayoutManager();
        ChatLinearLayoutManager layoutManager = manager instanceof ChatLinearLayoutManager ? (ChatLinearLayoutManager) manager : null;
        // Without a ChatLinearLayoutManager there is nothing to walk, and an empty list comes
        // back.
        if (layoutManager == null) {
            holders = CollectionsKt.emptyList();
        } else {

            Iterable viewHolders = (Iterable) layoutManager.collectVisibleChildren((RecyclerView) this.recyclerView);
            // There is no size hint because entries that cannot be unwrapped are skipped, so the
            // list may end up shorter than the number of visible children.
            Collection destination = new ArrayList();
            Iterator iterator = viewHolders.iterator();

            while (iterator.hasNext()) {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) iterator.next();
                BaseMessageViewHolder messageHolder;

                // Unwrapping takes two checks: the holder must be a PowerAdapter.CellHolder, and
                // its cell must be an IMLegacyViewHolderCompatPowerCell. Failing either check
                // leaves messageHolder null.
                Object cell = viewHolder instanceof com.bytedance.ies.powerlist.PowerAdapter.CellHolder ? ((com.bytedance.ies.powerlist.PowerAdapter.CellHolder) viewHolder).getCell() : null;
                IMLegacyViewHolderCompatPowerCell it = cell instanceof IMLegacyViewHolderCompatPowerCell ? (IMLegacyViewHolderCompatPowerCell) cell : null;
                if (it != null) {
                    messageHolder = it.getHolder();
                } else {
                    messageHolder = null;
                }

                // A legacy cell that returns no holder is skipped as well. For example, three
                // visible children where one holds a different cell type give two entries.
                if (messageHolder != null) {
                    destination.add(messageHolder);
                }
            }

            holders = (List) destination;
        }

        return holders;
    }
}
