/*
 * Reducer posted on every status change whose current value is AVAILABLE, unless the change is a
 * drop from AVAILABLE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetworkReturnedState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    public static final NetworkReturnedState INSTANCE;

    NetworkReturnedState() {
        super(1);
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 6 keeps the second and third values, so only the first flag, network-available, is
        // written, as true. The offline-UI flag is left for other reducers to change.
        return NetworkUiState.copy$default($this$setState, true, false, false, 6, null);
    }

    static {
        NetworkReturnedState instance = new NetworkReturnedState();
        INSTANCE = instance;
    }
}
