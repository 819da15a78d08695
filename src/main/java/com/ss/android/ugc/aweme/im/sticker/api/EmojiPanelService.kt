package com.ss.android.ugc.aweme.im.sticker.api

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import app.model.GridPageParams
import emoji.EmojiPanelListener
import emoji.panel.EmojiPanelCallback
import emoji.panel.EmojiPanelView
import emojimodel.EmojiType
import emojimodel.StickerTab
import kotlinx.coroutines.CoroutineScope

/** Makes the emoji panel's pages (IMStickerApi.getPanelService): one EmojiPanelView per tab page, set up. */
class EmojiPanelService {
    fun createPanel(
        owner: LifecycleOwner,
        parent: ViewGroup,
        callback: EmojiPanelCallback,
        emojiType: EmojiType,
        params: GridPageParams,
        backgroundColorAttr: Int,
        listener: EmojiPanelListener,
        scope: CoroutineScope,
    ): EmojiPanelView {
        val panel = EmojiPanelView(owner, parent, callback, emojiType, params, backgroundColorAttr, listener, scope)
        panel.initView(true)
        return panel
    }

    /**
     * The embedded Giphy page: its GIFs come from the Giphy service, which this build does not
     * have, so the page is an empty sticker grid (tab type 8); a picked GIF goes to the listener.
     */
    fun createGiphyPageView(owner: LifecycleOwner, listener: EmojiPanelListener): GiphyPageView =
        GiphyPageView(owner, listener)

    inner class GiphyPageView(private val owner: LifecycleOwner, private val listener: EmojiPanelListener) {
        fun createView(parent: ViewGroup): View =
            createPanel(owner, parent, object : EmojiPanelCallback {
                override fun onPanelVisibilityChanged(visible: Boolean) {}
            }, StickerTab(8, null), GridPageParams(), 0, listener, owner.lifecycleScope).contentView
    }
}
