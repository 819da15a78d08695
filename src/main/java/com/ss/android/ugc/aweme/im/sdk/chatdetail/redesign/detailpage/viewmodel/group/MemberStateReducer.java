/*
 * Reducer that refreshes the conversation-derived fields from a Conversation: mute, pinned, group
 * name, avatar, master and membership. It reads them the same way defaultState does.
 * ConversationListener applies it on every conversation update.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.im.groupdetail.NewGroupDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MemberStateReducer extends Lambda<NewGroupDetailState> implements Function1<NewGroupDetailState, NewGroupDetailState> {

    final Conversation conversation;

    MemberStateReducer(Conversation conversation) {
        super(1);
        this.conversation = conversation;
    }

    @Override
    public final NewGroupDetailState invoke(NewGroupDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // A null conversation gives false for mute, pinned and membership. The name, avatar and
        // master values are left to the helper, which receives the null as it is.
        return NewGroupDetailState.copyWithDefaults(
                state,
                conversation != null ? conversation.isMute() : false,
                false,
                conversation != null ? conversation.isStickTop() : false,
                false,
                GroupUtilCenter.INSTANCE.getConversationHelper().getGroupName(conversation),
                GroupUtilCenter.INSTANCE.getConversationHelper().getGroupAvatar(conversation),
                GroupUtilCenter.INSTANCE.getConversationHelper().isGroupMaster(conversation),
                null, null, null, null, null,
                conversation != null ? conversation.isMember() : false,
                false, false, false, 61322, null
        );
    }
}
