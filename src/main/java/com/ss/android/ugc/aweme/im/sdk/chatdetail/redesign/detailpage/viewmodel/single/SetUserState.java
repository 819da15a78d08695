/*
 * Update that loadUser applies once the user loads: it puts the user in a new EventWrapper as the
 * state's first field. Mask 30 keeps the other four fields, so the false arguments are ignored.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.chat.single.SingleDetailState;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetUserState extends Lambda<SingleDetailState> implements Function1<SingleDetailState, SingleDetailState> {
    final IMUser user;

    @Override
    public final SingleDetailState invoke(SingleDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return SingleDetailState.copy$default(state, new EventWrapper<>(user), false, false, false, false, 30, null);
    }

    SetUserState(IMUser user) {
        super(1);
        this.user = user;
    }
}
