package com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel;

import app.chat.QuickChatState;
import assem.vm.EventWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless reducer shared as a single instance.
 */
final class CloseQuickChatState extends Lambda<QuickChatState> implements Function1<QuickChatState, QuickChatState> {
    public static final CloseQuickChatState instance = new CloseQuickChatState();

    CloseQuickChatState() {
        super(1);
    }

    @Override
    public final QuickChatState invoke(QuickChatState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 2 flags only the second argument as defaulted. The new EventWrapper in the
        // third slot gives each call a distinct event.
        return QuickChatState.copy$default($this$setState, false, null, new EventWrapper<>(Unit.INSTANCE), 2, null);
    }
}
