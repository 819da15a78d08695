/*
 * Reducer that returns a copy of the state carrying a fetched group member list. The model's
 * member listener applies one on every fetch, so each fetch replaces the whole list.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import app.im.contact.ConversationContact;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.im.groupdetail.NewGroupDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MemberListReducer extends Lambda<NewGroupDetailState> implements Function1<NewGroupDetailState, NewGroupDetailState> {
    final List<ConversationContact> memberList;

    MemberListReducer(List<ConversationContact> memberList) {
        super(1);
        this.memberList = memberList;
    }

    @Override
    public final NewGroupDetailState invoke(NewGroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // toMutableList copies the input, so later changes to the caller's list do not reach the
        // state.
        return NewGroupDetailState.copyWithDefaults(state,
                false, false, false, false,
                null, null, false, null, null, null,
                CollectionsKt.toMutableList(memberList), null, false,
                false, false, false, 64511, null
        );
    }
}
