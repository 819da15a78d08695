/*
 * Update that setMute applies before its request: mute takes the requested value and the third
 * state field becomes true, which both reply updates set back to false; mask 25 keeps the user
 * wrapper and the other fields.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import app.chat.single.SingleDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetMuteState extends Lambda<SingleDetailState> implements Function1<SingleDetailState, SingleDetailState> {
    final boolean mute;

    @Override
    public final SingleDetailState invoke(SingleDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return SingleDetailState.copy$default(state, null, mute, true, false, false, 25, null);
    }

    SetMuteState(boolean mute) {
        super(1);
        this.mute = mute;
    }
}
