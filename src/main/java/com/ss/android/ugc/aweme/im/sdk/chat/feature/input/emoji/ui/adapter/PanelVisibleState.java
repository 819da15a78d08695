/*
 * State reducer that copies a StickerPanelState with only its boolean first field replaced by
 * visible. copy$default mask 6 (bits 2 and 4) keeps the current page index and sticker list.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter;

import kotlin.jvm.functions.Function1;

import app.im.stickerpanel.StickerPanelState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PanelVisibleState extends Lambda<StickerPanelState> implements Function1<StickerPanelState, StickerPanelState> {
    final boolean visible;

    PanelVisibleState(boolean z) {
        super(1);
        this.visible = z;
    }

    @Override
    public final StickerPanelState invoke(StickerPanelState withState) {
        Intrinsics.checkNotNullParameter(withState, "$this$setState");
        return StickerPanelState.copy$default(withState, this.visible, 0, null, 6, null);
    }
}
