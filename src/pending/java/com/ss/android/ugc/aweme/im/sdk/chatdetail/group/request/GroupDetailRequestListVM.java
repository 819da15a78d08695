/*
 * Model for a group's request list. s2 registers its listener with the shared ListenerHub, then
 * enables the request list on the controller from GroupUtilCenter and passes it this model's short
 * id. onCleared undoes both steps, removing the listener and disabling the list. Z1 returns the
 * initial state.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.request;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.groupchat.RequestListController;
import app.group.hub.ListenerHub;
import app.group.request.listener.RequestListener;
import app.group.request.state.RequestListState;

import kotlin.Lazy;

public final class GroupDetailRequestListVM extends AssemViewModel<RequestListState> {
    private Lazy<Long> shortId;
    private RequestListener listener;

    public final long getShortId() {
        return ((Number) shortId.getValue()).longValue();
    }

    @Override
    protected void s2() {
        super.s2();
        ListenerHub.get$default(ListenerHub.companion, null, 1, null).addListener(listener);
        RequestListController controller = GroupUtilCenter.companion.getRequestListController();
        controller.setRequestListEnabled(true);
        controller.setShortId(getShortId());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ListenerHub.get$default(ListenerHub.companion, null, 1, null).removeListener(listener);
        GroupUtilCenter.companion.getRequestListController().setRequestListEnabled(false);
    }

    @Override
    protected RequestListState Z1() {
        return new RequestListState(null, 1, null);
    }
}
