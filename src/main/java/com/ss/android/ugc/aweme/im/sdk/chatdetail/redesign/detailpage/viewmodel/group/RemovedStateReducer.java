/*
 * Reducer, shared through one instance, that returns a copy of the state carrying a new
 * EventWrapper holding true. ConversationListener applies it on update type 4 when the group is
 * not disabled, after the member fields have been refreshed.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import app.im.groupdetail.NewGroupDetailState;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemovedStateReducer extends Lambda<NewGroupDetailState>
        implements Function1<NewGroupDetailState, NewGroupDetailState>  {

    public static final RemovedStateReducer INSTANCE = new RemovedStateReducer();

    @Override
    public final NewGroupDetailState invoke(NewGroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // The arguments are the same as in DisabledStateReducer, so both cases set the same event.
        return NewGroupDetailState.copyWithDefaults(
                state, false, false, false,
                false, null, null, false,
                null, new EventWrapper<>(true), null, null,
                null, false, false, false, false, 65279, null);
    }

    RemovedStateReducer() {
        super(1);
    }
}
