/*
 * Reducer posted when an own message with a status other than 1 arrives while the network is up;
 * it clears the sending flag.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MsgSentState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    public static final MsgSentState INSTANCE;

    MsgSentState() {
        super(1);
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 5 keeps the first and third values from the receiver, so only the second flag, the
        // sending flag, becomes false.
        return NetworkUiState.copy$default($this$setState, false, false, false, 5, null);
    }

    static {
        MsgSentState instance = new MsgSentState();
        INSTANCE = instance;
    }
}
