/*
 * Hosts a sticker and emoji panel view inside a paged list cell and connects it to the chat's
 * send-message and sticker-panel view models. onAttach registers the cell with the sticker
 * repository once per attach cycle and starts an open-panel trace; onDetach unregisters and clears
 * the flag, so the next attach registers again. y1 builds the panel, routes its selection, click
 * and close events to the view models or the input field, and ends the trace on an item click. s1
 * binds an item's emoji type to the panel, which needs y1 to have run first.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import assem.ext.AssemExt
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import assemutil.getFragmentForAssemVm
import com.bytedance.assem.provider.findAbility
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.StickerModel as CommonModelMarkerTwo
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import emoji.EmojiChooseParams
import emoji.EmojiPanelListener
import emojimodel.EmojiListItem as Emoji
import emoji.panel.EmojiPanelCallback
import emoji.panel.EmojiPanelView
import im.util.IMLog
import pageitems.SetStickersPageItem as LaunchConfig
import panelstyle.EmojiPanelConfig as LayoutInfo
import app.model.GridPageParams
import app.albedor.PageTracker
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import sendmsg.StoreStickerEvent as ChatroomAlbumBtnSlotAssem
import sendmsg.BigEmojiEvent as ConsumerRequestParam
import tracing.TracingService
import trackconfig.TrackConfig as ClickTrackConfig
import activityutil.ActivityFragments
import app.btm.ViewClickRegistry

class SetStickersPageCell : PowerCell<LaunchConfig>() {
    private var emojiPanel: EmojiPanelView? = null
    /**
     * Guards registerPanel so repeated onAttach calls without an onDetach in between register the
     * cell only once.
     */
    private var attached = false
    private val sendMessageVM by viewModel<SendMessageVM>()
    private val stickerPanelVM by viewModel<StickerPanelAssemViewModel>()
    /**
     * The same instance is handed to registerPanel and unregisterPanel, so both calls pair on
     * identical parameters.
     */
    private val panelConfig = EmojiChooseParams(false, false, false, false, true, false, true, 7, 0)

    override fun onAttach() {
        if (!attached) {
            IMStickerApi.get().stickerRepository.registerPanel(this, panelConfig)
            attached = true
        }
        // Runs on every attach, not only the first, so each attach starts a new trace.
        listenToStickerStore()
        super.onAttach()
    }

    private fun listenToStickerStore() {
        val stickerSet = stickerPanelVM.getStickerAt(V())
        // When stickerSet is null, setIdOf is skipped, and both the type and the id passed to
        // buildOpenPanelTrace are null.
        val lastStickerId = stickerSet?.let(IMStickerApi.get().emojiTypeProvider::setIdOf)
        val currentStickerId = IMStickerApi.get().perfTracer.buildOpenPanelTrace(stickerSet?.type, lastStickerId)
        // This trace is ended by the click listener set up in y1.
        TracingService.implementation.startTracing(currentStickerId, true)
    }

    override fun y1(parent: ViewGroup): View {
        val emojiListener: EmojiPanelListener = object : EmojiPanelListener {
            override fun onEmojiTextChosen(emojiText: String) {
                // The edit-text ability is looked up through the host fragment on every call; if
                // none is found, the text is not inserted.
                findAbility(AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())), IMEditTextAbility::class.java, null)?.insertText(emojiText)
            }

            override fun onEmojiClicked(view: View, emoji: Emoji, position: Int) {
                sendMessageVM.emitBigEmoji(ConsumerRequestParam(emoji))
            }

            override fun onStickerSelected(sticker: CommonModelMarkerTwo?, downloaded: Boolean) {
                // A downloaded sticker is tagged FAV_STICKER_TAB, any other DM_STICKER_PANEL; a
                // null sticker emits nothing.
                val source = if (downloaded) SendMessageViewModel.StickerPanelSource.FAV_STICKER_TAB else SendMessageViewModel.StickerPanelSource.DM_STICKER_PANEL
                if (sticker != null) {
                    sendMessageVM.emitStoreSticker(ChatroomAlbumBtnSlotAssem(sticker, source))
                }
            }

            override fun onPanelClosed() {
                // Closing the panel sends a delete key-down to the input field, if the ability is
                // found.
                findAbility(AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())), IMEditTextAbility::class.java, null)?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }
        // The context's activity is cast to LifecycleOwner, which throws if the cast fails;
        // visibility changes are forwarded to stickerPanelVM.
        emojiPanel = IMStickerApi.get().getPanelService().createPanel(
            ActivityFragments.findActivity(parent.context) as LifecycleOwner,
            parent,
            object : EmojiPanelCallback {
                override fun onPanelVisibilityChanged(isVisible: Boolean) {
                    stickerPanelVM.setPanelVisible(isVisible)
                }

            },
            IMStickerApi.get().itemFactory.createFavoriteItem(),
            GridPageParams(),
            LayoutInfo.getInstance().panelBackgroundColorAttr,
            emojiListener,
            lifecycleScope
        )
        return requireNotNull(emojiPanel).contentView.apply {
            PageTracker.INSTANCE.attachProvider(this, object : ClickTrackConfig() {
                override fun getClickListener(): ViewClickRegistry.ClickListener {
                    return listener
                }

                override fun isSelectable(): Boolean {
                    return true
                }

                // Initialized when the anonymous object is constructed, which is before
                // PageTracker can call getClickListener.
                private val listener = object : ViewClickRegistry.ClickListener {
                    override fun onItemClick(view: View?, itemID: String) {
                        try {
                            // A click with no matching start trace throws here; the exception is
                            // logged as a warning instead of propagating.
                            TracingService.implementation.endTracing(ImOpenEmojiPanelPerfKey(), ImEmojiPanelPerfKey("sticker_set"))
                        } catch (e: Exception) {
                            IMLog.warn("aweme_im_open_emoji_panel", "Not matched with onEmojiBtnClick start trace")
                        }
                    }
                }
            })
        }
    }

    override fun s1(item: LaunchConfig) {
        super.s1(item)
        // Throws if y1 has not yet created the panel.
        requireNotNull(emojiPanel).let {
            it.updateEmojiType(item.emojiType)
            it.setData(item.emojiType.emojiList)
            val lastStickerSetId = IMStickerApi.get().emojiTypeProvider.setIdOf(item.emojiType)
            if (lastStickerSetId != null) {
                // Example: if setIdOf returns 42 for both the item's type and the panel's type,
                // the ids match and the cache check runs.
                val currentStickerSetId = lastStickerSetId.toLong()
                // Reads the type back from the panel after updateEmojiType, so the check compares
                // the panel's state with the item.
                val wantStickerSetId = IMStickerApi.get().emojiTypeProvider.setIdOf(it.getEmojiType())
                if (wantStickerSetId != null && wantStickerSetId == currentStickerSetId) {
                    // A null or empty adapter list evicts this set from the repository; a
                    // non-empty list is reported as a memory cache hit.
                    if (it.adapter?.items.isNullOrEmpty()) {
                        IMStickerApi.get().stickerRepository.removeStickers(listOf(currentStickerSetId))
                    } else {
                        IMStickerApi.get().perfTracer.report("sticker_set_detail", "memory_cache_hit", currentStickerSetId.toString())
                    }
                }
            }
        }
    }

    override fun onDetach() {
        IMStickerApi.get().stickerRepository.unregisterPanel(this, panelConfig)
        // Resetting the flag lets the next onAttach register again.
        attached = false
        super.onDetach()
    }
}
