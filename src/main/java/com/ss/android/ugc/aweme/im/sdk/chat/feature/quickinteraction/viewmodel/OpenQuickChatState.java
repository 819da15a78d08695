/*
 * Reducer that marks quick chat as opened: given the current state, it returns a copy with the
 * first field set to true and a fresh event in the second.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel;

import app.chat.QuickChatState;
import assem.vm.EventWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenQuickChatState extends Lambda<QuickChatState> implements Function1<QuickChatState, QuickChatState> {
    public static final OpenQuickChatState instance = new OpenQuickChatState();

    OpenQuickChatState() {
        super(1);
    }

    @Override
    public final QuickChatState invoke(QuickChatState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 4 keeps the third field from the current state.
        return QuickChatState.copy$default($this$setState, true, new EventWrapper<>(Unit.INSTANCE), null, 4, null);
    }
}
