/*
 * Shows the chatroom emoji and sticker panel and passes what the user picks into the chat input.
 * Emoji text and the delete key go to the edit field through IMEditTextAbility, and stickers and
 * big emoji go to SendMessageVM as events. onViewCreated sizes the panel, wires the panelHelper
 * click listeners and collects panelTypeFlow to show or hide the panel. When the input-box UI
 * option is on, it also mounts ChatroomEmojiContentAssem into a slot and follows the chatroom
 * height. EventBus registration lasts from onResume to onPause, so onUseStickerSet is only
 * delivered while the panel is resumed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import assem.vm.HierarchyDataLazy as AssemDataLazy
import assem.vm.HierarchyDataRequests.create as assemDataInitializer
import assemkt.assemViewModel
import assem.vm.assemble
import assemui.SlotLayout
import app.subscribe.VMScope
import chatroom.ChatroomEmojiContentAssem
import chat.panel.ChatroomPanelKnob
import chatroom.ChatroomPanelType
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.getActivity
import com.bytedance.assem.provider.logicAssem as logicScope
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo
import com.ss.android.ugc.aweme.im.common.model.StickerModel
import app.sticker2.StickerEventTracker
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatInputAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatroomHeightViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import app.storage3.EventBusHelper.INSTANCE as EventBusWrapper
import debounce.DebounceUtils
import emojimodel.EmojiListItem
import app.im.config.InputBoxUiOptHolder
import app.im.config.StickerOnDemand
import app.resources.ResourceIds2
import app.resources.ResourceIds4
import im.analytics.InboxSearchParams
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vm.ChatroomHeightState
import sendmsg.BigEmojiEvent as BigEmojiContent
import sendmsg.StoreStickerEvent as StoreStickerContent
import chat.session.SessionState
import quademex.RedEnvelopeMaterial
import stickerevent.UseStickerSetEvent
import app.sticker.preshown.StickerKind
import ui.toast.ToastBuilder2
import tracing.TracingService
import uiutils.ChatroomUtils

/**
 * ChatroomEmojiPanel 控件
 */
class ChatroomEmojiPanelAssem : StickerPanelAssem() {

    /**
     * Set when panelTypeFlow emits a ChatroomPanelType and cleared on any other type, so
     * setPanelShowing(false) runs once on the first switch away after a show, not on every later
     * non-chatroom emission.
     */
    private var pendingSticker = false

    /**
     * Gives the conversation used for input analytics, the availability check and the sticker
     * store launch.
     */
    private val sessionState: SessionState by AssemDataLazy(
        isVmLazySync,
        assemDataInitializer(this, SessionState::class.java, null)
    )

    /**
     * Keyed as "assem_" plus the class name, so every lookup with that key gets the same instance.
     */
    private val chatroomHeightVm: ChatroomHeightViewModel by assemViewModel(
        this,
        ChatroomHeightViewModel::class,
        VMScope.AssemVmPermissionScope,
        { "assem_" + ChatroomHeightViewModel::class.java.name },
        { it },
        null
    )
    private val sendMessageVM: SendMessageVM by assemViewModel(
        this,
        SendMessageVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_" + SendMessageVM::class.java.name },
        { it },
        null
    )

    /**
     * 所有input操作的view
     */
    private val inputView: InputView = object : InputView {
        // Logs the input with the conversation even when s is null, but inserts only non-null
        // text. If no IMEditTextAbility is found, the text is dropped.
        override fun setHintText(s: String?) {
            ChatInputAnalytics.logEmojiInput(sessionState.conversation, s)
            if (s != null) {
                this@ChatroomEmojiPanelAssem.logicScope()
                    .findAbility(IMEditTextAbility::class.java, null)
                    ?.insertText(s)
            }
        }

        // Only KEYCODE_DEL has any effect and every other code is ignored. Only an ACTION_DOWN
        // event is dispatched.
        override fun setMaxLength(i: Int) {
            if (i == KeyEvent.KEYCODE_DEL) {
                // 模拟删除键
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                this@ChatroomEmojiPanelAssem.logicScope()
                    .findAbility(IMEditTextAbility::class.java, null)
                    ?.dispatchKeyEvent(event)
            }
        }

        override fun resetInput() {
        }

        override fun bindConversation(conversation: CommonModelMarkerTwo?, stickerEnterMethod: SendMessageViewModel.StickerPanelSource) {
            // A null model sends nothing. A non-null model must be a StickerModel, or the cast
            // throws.
            conversation?.let { sendMessageVM.emitStoreSticker(StoreStickerContent(it as StickerModel, stickerEnterMethod)) }
        }

        override fun bindInputState(baseEmoji: EmojiListItem) {
            // Forwards the picked big emoji as an event, leaving its sending to SendMessageVM's
            // consumers.
            sendMessageVM.emitBigEmoji(BigEmojiContent(baseEmoji))
        }

        // The emoji panel's pages call these: an emoji goes into the edit field, a key code to it,
        // a picked sticker is sent.
        override fun insertText(text: String?) = setHintText(text)

        // Goes through setMaxLength, so only the delete key code reaches the field.
        override fun sendKeyCode(keyCode: Int) = setMaxLength(keyCode)

        // Goes through bindConversation, so a null sticker sends nothing.
        override fun sendSticker(sticker: StickerModel?, source: SendMessageViewModel.StickerPanelSource) =
            bindConversation(sticker, source)

        // The panel's input has no panel of its own to hide and follows no lifecycle.
        override fun hidePanel() {
        }

        override fun onDestroy() {
        }

        override fun onPause() {
        }

        override fun onResume() {
        }

        override fun onStop() {
        }
    }

    override val assemKClass = ChatroomPanelType::class

    override fun onViewCreated(panelView: View) {
        super.onViewCreated(panelView)
        // Starts at full height. When the input-box option is on, the height subscription below
        // overwrites this.
        panelView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
            subscribeToChangeBottomPadding(panelView)
            assemble {
                uiSlotAssem(this@ChatroomEmojiPanelAssem) {
                    it.assemClass(ChatroomEmojiContentAssem::class)
                    it.slotId(ResourceIds4.chatroom_emoji_panel_slot)
                    it.layout(SlotLayout.defaultLayout())
                }
            }
        }

        // With no panelHelper, neither click listener is set.
        panelHelper?.apply {
            setEmojiSelectGifClickListener { onCurrentPanelClick(it) }
            setMoreIconClickListener { onSwitchButtonClick(it) }
        }

        // Runs in lifecycleScope, so collection ends when the lifecycle is destroyed.
        lifecycleScope.launch {
            // 面板切换监听
            panelState.panelTypeFlow.collect { type ->
                if (type is ChatroomPanelType) {
                    pendingSticker = true
                    panelHelper?.show(true)
                } else {
                    panelHelper?.hide()
                    // For the emissions ChatroomPanelType, A, B, setPanelShowing(false) is called
                    // on A only, because B finds pendingSticker already false.
                    if (pendingSticker) {
                        IMStickerApi.get().stickerService().setPanelShowing(false)
                    }
                    pendingSticker = false
                }
            }
        }
    }

    /**
     * A second tap within 500 ms is ignored. Otherwise the only effect is a toast when a valid
     * context's conversation fails ChatroomPanelKnob.isAvailable.
     */
    private fun onCurrentPanelClick(v: View) {
        if (DebounceUtils.isFastClick(v, 500L)) {
            return
        }
        context?.let { ctx ->
            if (ChatroomUtils.isContextValid(ctx)) {
                if (!ChatroomPanelKnob.isAvailable(sessionState.conversation)) {
                    showChatroomToast()
                }
            }
        }
    }

    private fun onSwitchButtonClick(v: View) {
        if (DebounceUtils.isFastDoubleClick(v)) {
            return
        }
        // With video stickers enabled, the store gets the video sticker kind first and then
        // sticker sets. Otherwise it gets sticker sets alone.
        val kindList = if (RedEnvelopeMaterial.isVideoStickerEnabled()) {
            listOf(StickerKind.VIDEO_STICKER.value, StickerKind.STICKER_SET.value)
        } else {
            listOf<Int>(StickerKind.STICKER_SET.value)
        }
        // Without an activity, nothing is opened, traced or tracked.
        val activity = getActivity() ?: return
        val conversation = sessionState.conversation
        // The inbox search parameters go in their own bundle, nested under "key_local_ext" next to
        // the conversation uuid.
        val bundle = Bundle()
        InboxSearchParams.instance.fillInboxSearchBundle(bundle, conversation)
        IMStickerApi.get().stickerService().openStickerStore(
            activity,
            kindList,
            conversation.conversationId,
            Bundle().apply {
                putBundle("key_local_ext", bundle)
                putString("uuid", conversation.uuid)
            }
        )
        // Tracing starts after the store is opened, under the sticker service's store entrance
        // key.
        TracingService
            .implementation.startTracing(IMStickerApi.get().stickerService().storeEntranceKey(), true)
        // Records that the sticker store was entered from chat by a click.
        StickerEventTracker.DefaultImpls.trackEnterStickerStore(IMStickerApi.get().stickerEventTracker,
            "chat",
            "click", null, 4, null
        )
    }

    private fun showChatroomToast() {
        val activity = getActivity() ?: return
        // The toast is shown only while the activity is still valid.
        if (ChatroomUtils.isContextValid(activity)) {
            ToastBuilder2(activity)
                .setMessageRes(ResourceIds2.string_chat_room_screen_landscape_hint)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so a resume after a pause registers again without
        // double registration.
        EventBusWrapper.register(this)
    }

    override fun onStart() {
        super.onStart()
        // Stickers are preloaded on each start, but only in on-demand mode two.
        if (StickerOnDemand.instance.isStickerOnDemandModeTwo()) {
            IMStickerApi.get().stickerService().preloadStickers()
        }
    }

    override fun onPause() {
        super.onPause()
        // The helper is released on every pause.
        panelHelper?.release()
        EventBusWrapper.unregister(this)
    }

    /**
     * Delivered on the main thread. It shows the panel and then asks panelState to switch to the
     * chatroom panel type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUseStickerSet(event: UseStickerSetEvent) {
        panelHelper?.show(true)
        panelState.switchPanel(ChatroomPanelType)
    }

    /**
     * When the height is 0, the panel fills its parent. Otherwise it takes 70% of the view model's
     * current height, so 1000 gives 700. Gravity is set to TOP only when the layout params are
     * FrameLayout params. requestLayout is needed because the layout params are changed in place.
     */
    private fun subscribeToChangeBottomPadding(panelView: View) {
        selectSubscribe(
            chatroomHeightVm,
            ChatroomHeightState::getHeight
        ) { panelHeight ->
            if (panelHeight == 0) {
                panelView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                val targetHeight = (chatroomHeightVm.currentState().height * 0.7).toInt()
                panelView.layoutParams.height = targetHeight
            }
            panelView.layoutParams.let { it as? FrameLayout.LayoutParams }?.gravity = Gravity.TOP
            panelView.requestLayout()
        }
    }

    /**
     * Returns the same inputView instance on every call.
     */
    override fun createInputContext(): InputView = inputView
}
