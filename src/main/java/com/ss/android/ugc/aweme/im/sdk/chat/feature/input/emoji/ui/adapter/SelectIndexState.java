/*
 * State reducer that copies a StickerPanelState with only its int page index replaced.
 * copy$default mask 5 (bits 1 and 4) keeps the current boolean and sticker list, so the false
 * passed here is ignored.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter;

import kotlin.jvm.functions.Function1;

import app.im.stickerpanel.StickerPanelState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectIndexState extends Lambda<StickerPanelState> implements Function1<StickerPanelState, StickerPanelState> {
    final int index;

    SelectIndexState(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final StickerPanelState invoke(StickerPanelState withState) {
        Intrinsics.checkNotNullParameter(withState, "$this$setState");
        return StickerPanelState.copy$default(withState, false, this.index, null, 5, null);
    }
}
