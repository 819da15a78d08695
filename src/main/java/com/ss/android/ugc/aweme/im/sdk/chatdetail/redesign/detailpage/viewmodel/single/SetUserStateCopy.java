/*
 * Same update as SetUserState, used by BlockedUserHandler: the received user goes into a new
 * EventWrapper as the first state field. Mask 30 leaves mute, stick-top and the other fields
 * unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.chat.single.SingleDetailState;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetUserStateCopy extends Lambda<SingleDetailState> implements Function1<SingleDetailState, SingleDetailState> {
    final IMUser user;

    @Override
    public final SingleDetailState invoke(SingleDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return SingleDetailState.copy$default(state, new EventWrapper<>(user), false, false, false, false, 30, null);
    }

    SetUserStateCopy(IMUser user) {
        super(1);
        this.user = user;
    }
}
