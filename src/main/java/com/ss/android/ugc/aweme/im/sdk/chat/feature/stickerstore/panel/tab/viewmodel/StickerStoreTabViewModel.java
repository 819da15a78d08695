/*
 * Gives the sticker store tab view model its starting state, built from the arguments null, 1 and
 * null.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.stickerstore.panel.tab.viewmodel;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import stickerstoretab.StickerStoreTabState;

public final class StickerStoreTabViewModel extends AssemViewModel<StickerStoreTabState> {
    @Override
    protected StickerStoreTabState defaultState() {
        return new StickerStoreTabState(null, 1, null);
    }
}
