/*
 * Reducer posted from handleMessages when the network is up, an own message is sending, and no
 * offline UI is recorded.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetNoNetworkState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    public static final ResetNoNetworkState INSTANCE;

    ResetNoNetworkState() {
        super(1);
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 3 keeps network-available and sending from the receiver and writes false to the
        // offline-UI flag. It uses the same mask as OfflineUiShownState but writes the opposite
        // value.
        return NetworkUiState.copy$default($this$setState, false, false, false, 3, null);
    }

    static {
        ResetNoNetworkState instance = new ResetNoNetworkState();
        INSTANCE = instance;
    }
}
