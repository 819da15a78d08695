/*
 * State update applied when setMute's request returns a conversation: the mute flag takes that
 * conversation's value, or false when it is null, and the third state field is set to false.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import com.bytedance.im.core.model.Conversation;

import app.chat.single.SingleDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetMuteFromConversation extends Lambda<SingleDetailState> implements Function1<SingleDetailState, SingleDetailState> {
    final Conversation conversation;

    @Override
    public final SingleDetailState invoke(SingleDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        Conversation conversation = this.conversation;
        boolean muted;
        if (conversation != null) {
            boolean mute = conversation.isMute();
            muted = true;
            if (!mute) {
                muted = false;
            }
        } else {
            muted = false;
        }
        // Mask 25 leaves the user wrapper, the stick-top flag and the fifth field as they were;
        // only mute and the third field change.
        return SingleDetailState.copy$default(state, null, muted, false, false, false, 25, null);
    }

    SetMuteFromConversation(Conversation conversation) {
        super(1);
        this.conversation = conversation;
    }
}
