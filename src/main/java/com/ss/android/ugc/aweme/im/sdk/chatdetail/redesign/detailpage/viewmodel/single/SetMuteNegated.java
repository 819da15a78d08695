/*
 * Failure update for setMute: it puts back the opposite of the requested flag, so a failed request
 * to mute (true) leaves mute false. It also sets the third field to false, and mask 25 keeps the
 * rest.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import app.chat.single.SingleDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetMuteNegated extends Lambda<SingleDetailState> implements Function1<SingleDetailState, SingleDetailState> {
    final boolean mute;

    @Override
    public final SingleDetailState invoke(SingleDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return SingleDetailState.copy$default(state, null, !mute, false, false, false, 25, null);
    }

    SetMuteNegated(boolean mute) {
        super(1);
        this.mute = mute;
    }
}
