package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions;

import app.group.request.GroupRequest;

import assem.vm.EventWrapper;

import group.detail.GroupDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that replaces only the request event and keeps every other field.
 */
final class SetRequestState extends Lambda<GroupDetailState> implements Function1<GroupDetailState, GroupDetailState> {
    final GroupRequest request;

    @Override
    public final GroupDetailState invoke(GroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 2097151 is 2^21 - 1, so the first 21 fields are kept from the state. Only the 22nd
        // field gets the new EventWrapper.
        return GroupDetailState.copy$default(state, null, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new EventWrapper<>(request), 2097151, null);
    }

    SetRequestState(GroupRequest request) {
        super(1);
        this.request = request;
    }
}
