/*
 * Reducer that returns a copy of the given NewGroupDetailState carrying the requests passed at
 * construction. ApplyListUpdater builds one from the list that is left after a handled request has
 * been removed.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import java.util.List;

import app.im.groupdetail.NewGroupDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import grouprequest.GroupRequest;

final class ApplyListReducer extends Lambda<NewGroupDetailState> implements Function1<NewGroupDetailState, NewGroupDetailState> {
    final List<GroupRequest> requests;

    ApplyListReducer(List<GroupRequest> requests) {
        super(1);
        this.requests = requests;
    }

    @Override
    public final NewGroupDetailState invoke(NewGroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // The arguments are the same as in PendingListReducer, so both reducers yield the same
        // state for the same list.
        return NewGroupDetailState.copyWithDefaults(
                state, false, false, false,
                false, null, null, false,
                null, null, null,
                null, requests, false, false,
                false, false, 63487, null
        );
    }
}
