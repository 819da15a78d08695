/*
 * Reducer, shared through one instance, that returns a copy of the state carrying a new
 * EventWrapper holding true. ConversationListener applies it when a conversation is left while the
 * group is not disabled and the user is not its master.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import app.im.groupdetail.NewGroupDetailState;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisabledStateReducer extends Lambda<NewGroupDetailState> implements Function1<NewGroupDetailState, NewGroupDetailState> {

    public static final DisabledStateReducer INSTANCE = new DisabledStateReducer();

    @Override
    public final NewGroupDetailState invoke(NewGroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // The arguments are the same as in RemovedStateReducer, and the wrapper is built fresh on
        // every call instead of being reused.
        return NewGroupDetailState.copyWithDefaults(
                state, false, false, false, false, null, null, false,
                null, new EventWrapper<>(true), null, null,
                null, false, false, false, false, 65279, null);
    }

    DisabledStateReducer() {
        super(1);
    }
}
