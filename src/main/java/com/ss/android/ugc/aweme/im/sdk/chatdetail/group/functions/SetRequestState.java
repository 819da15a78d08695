/*
 * State update that GroupDetailViewModel.applyRequest passes to setState after a join-request
 * decision succeeds; it carries the handled request into the group detail state. The super(1) call
 * gives the function's arity, matching invoke's single state argument.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions;

import grouprequest.GroupRequest;

import assem.vm.EventWrapper;

import group.detail.GroupDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetRequestState extends Lambda<GroupDetailState> implements Function1<GroupDetailState, GroupDetailState> {
    final GroupRequest request;

    @Override
    public final GroupDetailState invoke(GroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // The other fields are kept from the state. Only the request event gets the new
        // EventWrapper.
        return state.copy(state.getConversationUpdated(), state.getMemberBlockUpdated(), new EventWrapper<>(request));
    }

    SetRequestState(GroupRequest request) {
        super(1);
        this.request = request;
    }
}
