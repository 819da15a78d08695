/*
 * Reducer built fresh on each call from handleMessages while offline, capturing the state that
 * withState read.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SendingMsgState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    final NetworkUiState uiState;

    SendingMsgState(NetworkUiState uiState) {
        super(1);
        this.uiState = uiState;
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 1 keeps network-available from the receiver and sets sending to true. It takes the
        // offline-UI flag from the captured snapshot rather than from the receiver.
        return NetworkUiState.copy$default($this$setState, false, true, this.uiState.isOfflineUiShown(), 1, null);
    }
}
