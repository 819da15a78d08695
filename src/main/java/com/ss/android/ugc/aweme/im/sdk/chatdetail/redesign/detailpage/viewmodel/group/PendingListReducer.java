/*
 * Reducer that returns a copy of the state carrying the filtered applications from loadApplyList,
 * so each fetch replaces the previous list.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import java.util.List;

import app.im.groupdetail.NewGroupDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import grouprequest.GroupRequest;

final class PendingListReducer extends Lambda<NewGroupDetailState> implements Function1<NewGroupDetailState, NewGroupDetailState> {

    final List<GroupRequest> requests;

    PendingListReducer(List<GroupRequest> requests) {
        super(1);
        this.requests = requests;
    }

    @Override
    public final NewGroupDetailState invoke(NewGroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // The arguments are the same as in ApplyListReducer. The list is stored as given, and
        // loadApplyList hands over its own mutable copy.
        return NewGroupDetailState.copyWithDefaults(
                state, false, false, false,
                false, null, null, false, null, null, null,
                null, requests, false, false, false,
                false, 63487, null);
    }
}
