/*
 * Reducer posted when the view model is prepared without network. It drops the network-available
 * and offline-UI flags and keeps the sending flag.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InitialState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    public static final InitialState INSTANCE;

    InitialState() {
        super(1);
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 2 keeps only the second argument from the receiver, so the first and third flags
        // take the false values passed here.
        return NetworkUiState.copy$default($this$setState, false, false, false, 2, null);
    }

    static {
        InitialState instance = new InitialState();
        INSTANCE = instance;
    }
}
