/*
 * Reducer posted by showOfflineUi to record that the offline view has been shown.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import kotlin.jvm.functions.Function1;

import ui.NetworkUiState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfflineUiShownState extends Lambda<NetworkUiState> implements Function1<NetworkUiState, NetworkUiState> {
    public static final OfflineUiShownState INSTANCE;

    OfflineUiShownState() {
        super(1);
    }

    @Override
    @NotNull
    public final NetworkUiState invoke(@NotNull NetworkUiState $this$setState) {
        Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
        // Mask 3 keeps the first two values and writes true to the third, the offline-UI flag. For
        // example, a state with network false and sending true keeps both values and gains
        // offline-UI true.
        return NetworkUiState.copy$default($this$setState, false, false, true, 3, null);
    }

    static {
        OfflineUiShownState instance = new OfflineUiShownState();
        INSTANCE = instance;
    }
}
