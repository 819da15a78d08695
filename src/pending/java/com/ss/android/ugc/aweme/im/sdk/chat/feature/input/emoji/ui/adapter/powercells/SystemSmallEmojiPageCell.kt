package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.assem.arch.core.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.L
import com.bytedance.assem.provider.c
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import activityutil.ActivityFragments
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import app.model.GridPageParams
import app.albedor.PageTracker
import app.ui.layout.LaunchConfig
import app.rx.StateStore
import assemutil.AssemUtils
import assemvm.AssemState
import assemvm.AssemViewModelFactory
import app.subscribe.VMScope
import app.btm.ViewClickRegistry
import emoji.EmojiPanelListener
import emoji.panel.EmojiPanelCallback
import emoji.panel.EmojiPanelView
import emojiitem.EmojiListItem
import emojipage.ChatroomAlbumBtnSlotAssem
import im.util.IMLog
import imsettings.ChatSettings
import logicassem.AssemExt
import sendmsg.BigEmojiEvent
import sendmsg.StoreStickerEvent
import tracing.TracingService
import trackprovider.KeyProvider

/**
 * 系统小表情选择面板内容区域
 */
class SystemSmallEmojiPageCell : PowerCell<ChatroomAlbumBtnSlotAssem>() {
    private var emojiPanel: EmojiPanelView? = null

    // 按 VMScope 选择 ViewModel 的宿主(Activity / Fragment / 所在 Assem)
    private val sendMessageVM: SendMessageVM by run {
        // The scope is fixed to Fragment here, so the Fragment branch is the one taken; the
        // Activity and Host branches apply only if this value changes.
        val scope: VMScope = VMScope.Fragment
        val vmClass = SendMessageVM::class
        // The store key is "assem_" followed by the class name, so every holder asking the same
        // fragment store for SendMessageVM gets the same instance.
        val keyFactory = { "assem_" + vmClass.java.name }
        val argumentsAcceptor: AssemState.() -> AssemState = { this }
        when {
            scope == VMScope.Activity -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { AssemUtils.getFragmentActivityForAssemVm(getContext()) },
                { AssemUtils.getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = AssemUtils.getFragmentActivityForAssemVm(getContext())
                    Assembler.a(activity).X1(activity)
                },
                null,
                { AssemExt.activityLogicAssem(AssemUtils.getFragmentActivityForAssemVm(getContext())) }
            )
            scope == VMScope.Fragment -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { AssemUtils.getFragmentForAssemVm(getLifecycleOwner()) },
                { AssemUtils.getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = AssemUtils.getFragmentForAssemVm(getLifecycleOwner())
                    // If the fragment is not attached to an activity, this block yields null.
                    fragment.activity?.let { Assembler.a(it).X1(fragment) }
                },
                null,
                { AssemExt.fragmentLogicAssem(AssemUtils.getFragmentForAssemVm(getLifecycleOwner())) }
            )
            else -> {
                // Any scope other than Activity, Fragment or Host is rejected with
                // IllegalArgumentException.
                if (scope != VMScope.Host) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { StateStore() },
                    {
                        // Host scope requires the lifecycle owner to be an Assem; check throws
                        // IllegalStateException otherwise.
                        check(getLifecycleOwner() is Assem)
                        getLifecycleOwner() as Assem
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).viewModelStore
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.L()
                    }
                )
            }
        }
    }

    /**
     * Same lookup as sendMessageVM; both view models come from the same fragment's ViewModelStore,
     * keyed by their own class names.
     */
    private val stickerPanelVM: StickerPanelAssemViewModel by run {
        val scope: VMScope = VMScope.Fragment
        val vmClass = StickerPanelAssemViewModel::class
        val keyFactory = { "assem_" + vmClass.java.name }
        val argumentsAcceptor: AssemState.() -> AssemState = { this }
        when {
            scope == VMScope.Activity -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { AssemUtils.getFragmentActivityForAssemVm(getContext()) },
                { AssemUtils.getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = AssemUtils.getFragmentActivityForAssemVm(getContext())
                    Assembler.a(activity).X1(activity)
                },
                null,
                { AssemExt.activityLogicAssem(AssemUtils.getFragmentActivityForAssemVm(getContext())) }
            )
            scope == VMScope.Fragment -> AssemVMLazy(
                vmClass,
                keyFactory,
                { StateStore() },
                { AssemUtils.getFragmentForAssemVm(getLifecycleOwner()) },
                { AssemUtils.getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = AssemUtils.getFragmentForAssemVm(getLifecycleOwner())
                    fragment.activity?.let { Assembler.a(it).X1(fragment) }
                },
                null,
                { AssemExt.fragmentLogicAssem(AssemUtils.getFragmentForAssemVm(getLifecycleOwner())) }
            )
            else -> {
                if (scope != VMScope.Host) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { StateStore() },
                    {
                        check(getLifecycleOwner() is Assem)
                        getLifecycleOwner() as Assem
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).viewModelStore
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.L()
                    }
                )
            }
        }
    }

    override fun W0() {
        // getStickerAt may return null for this position; the null sticker id is then passed to
        // tracingConfig as is.
        val sticker = stickerPanelVM.getStickerAt(V())
        TracingService.startTracing(
            IMStickerApi.service().stickerManager().tracingConfig(sticker?.stickerId(), null),
            true
        )

        super.W0()
    }

    override fun y1(parent: ViewGroup): View {
        val listener = object : EmojiPanelListener {
            override fun onEmojiClicked(
                view: View,
                emoji: EmojiListItem,
                index: Int
            ) {
                sendMessageVM.emitBigEmoji(BigEmojiEvent(emoji))
            }

            override fun onEmojiTextChosen(emojiText: String) {
                // If the edit-text ability cannot be found, the chosen text is dropped without
                // error.
                AssemExt.fragmentLogicAssem(AssemUtils.getFragmentForAssemVm(getLifecycleOwner()))
                    .c(IMEditTextAbility::class.java, null)?.insertText(emojiText)
            }

            override fun onStickerSelected(sticker: CommonModelMarkerTwo?, isFavorite: Boolean) {
                val from: SendMessageViewModel.StickerPanelSource =
                    if (isFavorite) SendMessageViewModel.StickerPanelSource.FAV_STICKER_TAB else SendMessageViewModel.StickerPanelSource.DM_STICKER_PANEL
                // A null sticker emits nothing; isFavorite only decides which source is reported.
                sticker?.let { sendMessageVM.emitStoreSticker(StoreStickerEvent(it, from)) }
            }

            override fun onPanelClosed() {
                // Only a key-down DEL is dispatched; no matching ACTION_UP is sent.
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                AssemExt.fragmentLogicAssem(AssemUtils.getFragmentForAssemVm(getLifecycleOwner()))
                    .c(IMEditTextAbility::class.java, null)?.dispatchKeyEvent(event)
            }
        }

        val stickerPanelView = IMStickerApi.service().stickerPanelView()
        // The cast throws if the context does not resolve to an activity that is a LifecycleOwner.
        val activity = ActivityFragments.findActivity(parent.context)
        val panel = stickerPanelView.createPanel(
            activity as LifecycleOwner,
            parent,
            object : EmojiPanelCallback {
                override fun onPanelVisibilityChanged(visible: Boolean) {
                    stickerPanelVM.setPanelVisible(visible)
                }
            },

            IMStickerApi.service().stickerPanelView().getStickerSet(1),
            GridPageParams(),
            LaunchConfig.getInstance().getConfig(),
            listener,
            lifecycleScope,
        )
        // The field is assigned before the null check, so a null panel leaves emojiPanel null and
        // y1 then fails with IllegalArgumentException.
        emojiPanel = panel
        requireNotNull(panel)
        val view = panel.rootView()
        // 点击表情入口时开始打开表情面板的耗时追踪
        PageTracker.attachProvider(view, object : KeyProvider() {
            private val listener = object : ViewClickRegistry.ClickListener {
                override fun onItemClick(view: View?, itemID: String) {
                    // A failure to start the trace is caught and logged, so the click itself is
                    // never interrupted.
                    try {
                        ChatSettings.get().perfService().tracer().startTrace(ImOpenEmojiPanelPerfKey(), ImEmojiPanelPerfKey("system_emoji"))
                    } catch (e: Exception) {
                        IMLog.log("aweme_im_open_emoji_panel", "Not matched with onEmojiBtnClick start trace")
                    }
                }
            }

            override fun getListener(): ViewClickRegistry.ClickListener {
                return listener
            }

            // The provider is always enabled, so every click on the panel root reaches the
            // listener.
            override fun getEnabled(): Boolean {
                return true
            }
        })
        return view
    }

    override fun s1(item: ChatroomAlbumBtnSlotAssem) {
        super.s1(item)
        // Binding depends on y1 having already created the panel; if emojiPanel is still null,
        // requireNotNull throws IllegalArgumentException instead of binding to nothing.
        val panel = requireNotNull(emojiPanel)
        // The emoji type is applied before the list is set, and the list is read from that same
        // type.
        panel.updateEmojiType(item.emojiType)
        panel.setData(item.emojiType.emojiList)
    }
}
