/*
 * Builds the system small-emoji panel as a list cell and routes its user actions into chat
 * messaging and the text input. When the cell's view is created, a panel is made through the
 * sticker panel service and kept in emojiPanel. Binding an item then feeds that panel the item's
 * emoji type and list, so view creation must come before binding. Emoji taps send a big emoji
 * through sendMessageVM, text picks go into the input field, and chosen stickers become
 * store-sticker events. A panel-open trace is started on attach and ended on the first click
 * handled inside the panel content.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import store.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import com.bytedance.assem.provider.findAbility
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.StickerModel as CommonModelMarkerTwo
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import activityutil.ActivityFragments
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import app.model.GridPageParams
import app.albedor.PageTracker
import panelstyle.EmojiPanelConfig
import app.rx.StateStore
import assemutil.getFragmentForAssemVm
import assemutil.getFragmentActivityForAssemVm
import app.subscribe.AssemFragmentState as AssemState
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemViewModelFactory
import app.subscribe.VMScope
import app.btm.ViewClickRegistry
import emoji.EmojiPanelListener
import emoji.panel.EmojiPanelCallback
import emoji.panel.EmojiPanelView
import emojimodel.EmojiListItem
import pageitems.SystemSmallEmojiPageItem as ChatroomAlbumBtnSlotAssem
import im.util.IMLog
import imsettings.ChatSettings
import assem.ext.AssemExt
import app.im.stickerpanel.StickerPanelState
import sendmsg.BigEmojiEvent
import sendmsg.StoreStickerEvent
import tracing.TracingService
import trackconfig.TrackConfig as KeyProvider

/**
 * 系统小表情选择面板内容区域
 */
class SystemSmallEmojiPageCell : PowerCell<ChatroomAlbumBtnSlotAssem>() {
    /**
     * Null until y1 creates the panel; s1 requires it and throws IllegalArgumentException if
     * binding happens before view creation.
     */
    private var emojiPanel: EmojiPanelView? = null

    // 按 VMScope 选择 ViewModel 的宿主(Activity / Fragment / 所在 Assem)
    private val sendMessageVM: SendMessageVM by run {
        // The scope is a fixed value, so the when below always takes the AssemVmPermissionScope
        // branch and resolves the view model from the fragment found through hostOwner().
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val vmClass = SendMessageVM::class
        // The store key uses only the class name, so it is the same string for every instance of
        // this cell.
        val keyFactory = { "assem_" + vmClass.java.name }
        // Passes the initial state through unchanged.
        val argumentsAcceptor: AssemState.() -> AssemState = { this }
        when {
            scope == VMScope.ActivityScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { AssemExt.fromActivity(getFragmentActivityForAssemVm(getContext())) }
            )
            scope == VMScope.AssemVmPermissionScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    // Yields a null data store when the fragment has no activity attached.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())) }
            )
            else -> {
                // Any scope other than ActivityScope, AssemVmPermissionScope or VMScopeFragment
                // fails here with IllegalArgumentException.
                if (scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { StateStore() },
                    {
                        // check throws IllegalStateException when the host owner is not an Assem;
                        // each lambda in this branch repeats the same guard before casting.
                        check(hostOwner() is Assem)
                        hostOwner() as Assem
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).viewModelStore
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultScopeProvider()()
                    }
                )
            }
        }
    }

    /**
     * Resolved the same way as sendMessageVM, but for the sticker panel view model and its
     * StickerPanelState.
     */
    private val stickerPanelVM: StickerPanelAssemViewModel by run {
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val vmClass = StickerPanelAssemViewModel::class
        val keyFactory = { "assem_" + vmClass.java.name }
        val argumentsAcceptor: StickerPanelState.() -> StickerPanelState = { this }
        when {
            scope == VMScope.ActivityScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { AssemExt.fromActivity(getFragmentActivityForAssemVm(getContext())) }
            )
            scope == VMScope.AssemVmPermissionScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())) }
            )
            else -> {
                if (scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { StateStore() },
                    {
                        check(hostOwner() is Assem)
                        hostOwner() as Assem
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).viewModelStore
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultScopeProvider()()
                    }
                )
            }
        }
    }

    override fun onAttach() {
        // The sticker lookup may return null, in which case the trace is built with a null type.
        val sticker = stickerPanelVM.getStickerAt(V())
        // The trace starts before super.onAttach(), so it also measures whatever attaching does
        // afterwards.
        TracingService.implementation.startTracing(
            IMStickerApi.get().perfTracer.buildOpenPanelTrace(sticker?.type, null),
            true
        )

        super.onAttach()
    }

    override fun y1(parent: ViewGroup): View {
        val listener = object : EmojiPanelListener {
            override fun onEmojiClicked(
                view: View,
                emoji: EmojiListItem,
                index: Int
            ) {
                // Each emoji tap becomes one BigEmojiEvent on the send-message view model; the
                // view and index are not used.
                sendMessageVM.emitBigEmoji(BigEmojiEvent(emoji))
            }

            override fun onEmojiTextChosen(emojiText: String) {
                // Looks up the input field ability from the host fragment; if no ability is found,
                // the text is silently dropped.
                findAbility(AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())),
                    IMEditTextAbility::class.java, null)?.insertText(emojiText)
            }

            override fun onStickerSelected(sticker: CommonModelMarkerTwo?, isFavorite: Boolean) {
                // The flag picks the source label, for example isFavorite = true gives
                // FAV_STICKER_TAB and false gives DM_STICKER_PANEL.
                val from: SendMessageViewModel.StickerPanelSource =
                    if (isFavorite) SendMessageViewModel.StickerPanelSource.FAV_STICKER_TAB else SendMessageViewModel.StickerPanelSource.DM_STICKER_PANEL
                // A null sticker emits nothing.
                sticker?.let { sendMessageVM.emitStoreSticker(StoreStickerEvent(it, from)) }
            }

            override fun onPanelClosed() {
                // Sends a single key-down delete event to the input field, acting like one
                // backspace press; nothing happens if the ability is missing.
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                findAbility(AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())),
                    IMEditTextAbility::class.java, null)?.dispatchKeyEvent(event)
            }
        }

        val stickerPanelView = IMStickerApi.get().panelService
        // The found activity is cast to LifecycleOwner, so a null or non-LifecycleOwner result
        // throws ClassCastException.
        val activity = ActivityFragments.findActivity(parent.context)
        val panel = stickerPanelView.createPanel(
            activity as LifecycleOwner,
            parent,
            object : EmojiPanelCallback {
                // Mirrors the panel's visibility into the sticker panel view model so other
                // observers of that state can react.
                override fun onPanelVisibilityChanged(visible: Boolean) {
                    stickerPanelVM.setPanelVisible(visible)
                }
            },

            IMStickerApi.get().itemFactory.createSmallEmojiItem(1),
            GridPageParams(),
            EmojiPanelConfig.getInstance().panelBackgroundColorAttr,
            listener,
            lifecycleScope,
        )
        // Stored before the null check, so a null panel leaves emojiPanel null and requireNotNull
        // then throws.
        emojiPanel = panel
        requireNotNull(panel)
        val view = panel.contentView
        // 点击表情入口时开始打开表情面板的耗时追踪
        PageTracker.INSTANCE.attachProvider(view, object : KeyProvider() {
            // Ends the open-panel trace when an item inside the panel content is clicked.
            private val listener: ViewClickRegistry.ClickListener = object : ViewClickRegistry.ClickListener {
                override fun onItemClick(view: View?, itemID: String) {
                    // endTracing can throw when no matching start exists; the exception is logged
                    // as info instead of escaping the click handler.
                    try {
                        TracingService.implementation.endTracing(ImOpenEmojiPanelPerfKey(), ImEmojiPanelPerfKey("system_emoji"))
                    } catch (e: Exception) {
                        IMLog.info("aweme_im_open_emoji_panel", "Not matched with onEmojiBtnClick start trace")
                    }
                }
            }

            override fun getClickListener(): ViewClickRegistry.ClickListener {
                return this.listener
            }

            // Marks the content view as selectable for the page tracker.
            override fun isSelectable(): Boolean {
                return true
            }
        })
        return view
    }

    /**
     * Runs after y1, which is why the panel is required to be present here.
     */
    override fun s1(item: ChatroomAlbumBtnSlotAssem) {
        super.s1(item)
        val panel = requireNotNull(emojiPanel)
        // The type is applied before the data, and the data is that same type's emojiList, so the
        // panel shows the list of the type it was just switched to.
        panel.updateEmojiType(item.emojiType)
        panel.setData(item.emojiType.emojiList)
    }
}
