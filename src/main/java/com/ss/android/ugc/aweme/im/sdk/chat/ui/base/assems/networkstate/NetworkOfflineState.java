/*
 * Reducer posted when the network goes from AVAILABLE to any other status. Its copy is the same as
 * the one InitialState makes.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetworkOfflineState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    public static final NetworkOfflineState INSTANCE;

    NetworkOfflineState() {
        super(1);
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // With mask 2, network-available and offline-UI become false and the sending flag is kept,
        // so a send already in progress stays marked after the network drops.
        return NetworkUiState.copy$default($this$setState, false, false, false, 2, null);
    }

    static {
        NetworkOfflineState instance = new NetworkOfflineState();
        INSTANCE = instance;
    }
}
