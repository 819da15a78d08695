package com.ss.android.ugc.aweme.im.sticker.api

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import activityutil.ActivityFragments
import androidx.lifecycle.LifecycleOwner
import app.model.GridPageParams
import app.emoji.ui.EmojiPanelController
import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager
import emoji.EmojiPanelListener
import emoji.EmojiPanelViewFactory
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

    /** A page of the pager-based panel (EmojiPagerAdapter): its controller, not yet set up. */
    fun createEmojiPanel(
        owner: LifecycleOwner,
        parent: ViewGroup,
        viewPager: SwipeControlledViewPager,
        emojiType: EmojiType,
        params: GridPageParams,
        scene: Int,
        listener: EmojiPanelListener,
        scope: CoroutineScope,
    ): EmojiPanelController = EmojiPanelController(owner, parent, viewPager, emojiType, params, scene, listener, scope)

    /**
     * The SelviRio page: the user's SelviRio stickers, made by the SelviRio service, which this build
     * does not have, so the page is an empty sticker grid (tab type 10).
     */
    fun getExtEmojiView(parent: ViewGroup): View {
        val owner = ActivityFragments.findActivity(parent.context) as LifecycleOwner
        return createPanel(owner, parent, object : EmojiPanelCallback {
            override fun onPanelVisibilityChanged(visible: Boolean) {}
        }, StickerTab(10, null), GridPageParams(), 0, object : EmojiPanelListener {
            override fun onPanelClosed() {}
            override fun onEmojiClicked(view: View, emoji: emojimodel.EmojiListItem, position: Int) {}
            override fun onEmojiTextChosen(emojiText: String) {}
        }, owner.lifecycleScope).contentView
    }

    inner class GiphyPageView(private val owner: LifecycleOwner, private val listener: EmojiPanelListener) :
        EmojiPanelViewFactory() {
        override fun createView(parent: ViewGroup): View =
            createPanel(owner, parent, object : EmojiPanelCallback {
                override fun onPanelVisibilityChanged(visible: Boolean) {}
            }, StickerTab(8, null), GridPageParams(), 0, listener, owner.lifecycleScope).contentView
    }
}
