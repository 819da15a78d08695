/*
 * Builds the builder configurations for two chat input assems: an emoji button and a reply input
 * area. For the emoji button, one MutableStateFlow holds the button state. The assem reads it as
 * UI_STATE, and a coroutine in the fragment's lifecycleScope rewrites it through
 * EmojiStateCollector whenever the panel type changes. For the reply area, the reply view model is
 * keyed by conversation. Two coroutines collect its flows: one moves focus to the input field and
 * one swaps the edit text hint. Its preview flow and a clear action are handed to ReplyInputAssem.
 */
package chat.mention

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import app.im.config.StickerReverse
import app.im.session.ImOpenEmojiPanelPerfKey
import app.state.ui.TagCountKt.nextTagCount
import app.subscribe.AssemFragmentState
import app.subscribe.VMScope
import app.viewmodel.AssemViewModelLazy
import app.viewmodel.ViewModelFactories
import assem.vm.HierarchyDataLazy as AssemVmLazy
import assem.vm.HierarchyDataRequests
import assem.vm.assemViewModels
import assem.vm.assemblerProvider
import assem.vm.defaultScopeProvider
import assem.vm.storeOwnerProvider
import assem.vm.storeFactoryProvider
import badges.StickerBadges
import chatroom.ChatroomPanelType as ChatPanel
import chat.session.SessionState
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import im.replyarea.ReplyInputAssem
import im.replyarea.ReplyInteractor
import inputarea.InputBtnAction
import inputarea.InputBtnAssem
import inputarea.InputBtnUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import panel.state.PanelSwitcher
import app.sticker2.StickerEventTracker
import assem.vm.containerProvider
import store.AssemItemBuilder as AssemBuilder
import store.AssemFragment
import tracing.TracingService

/**
 * These getters only unwrap a lazy holder, so lambdas and collectors can hold the holder and read
 * the view model later instead of capturing it up front.
 */
fun getChatroomVM(lazy: AssemVmLazy<SessionState>): SessionState =
    lazy.value

fun getReplyVM(lazy: AssemViewModelLazy<AssemFragmentState, MessageReplyVM>): MessageReplyVM =
    lazy.value

fun getInputFieldVM(lazy: AssemVMLazy<AssemFragmentState, InputFieldVM>): InputFieldVM =
    lazy.value

fun AssemFragment.createEmojiButtonAssem(
    panelSwitcher: PanelSwitcher,
    requestKeyboard: () -> Unit,
): AssemBuilder.() -> Unit {
    // The badge is chosen once, when the builder is created. EmojiStateCollector falls back to
    // this same badge whenever the panel is not the chat panel.
    val iconBadge = if (StickerReverse.instance.isStickerReverseEnabled()) {
        StickerBadges.reverseBadge()
    } else {
        StickerBadges.normalBadge()
    }

    // This flow is shared: the assem receives it as UI_STATE, and EmojiStateCollector is its only
    // writer here.
    val btnState = MutableStateFlow(
        InputBtnUiState(
            iconBadge, 0, false, 0f, 0f, null, false, null, 254, null
        )
    )

    // Collection runs in the fragment's lifecycleScope, so it ends when that scope is cancelled.
    lifecycleScope.launch {
        panelSwitcher.panelTypeFlow()
            .collect(EmojiStateCollector(btnState, iconBadge))
    }

    // The button toggles. When the chat panel is not showing, a tap opens it, starts perf tracing
    // and tracks entry to the sticker store. When the chat panel is already showing, the tap calls
    // requestKeyboard instead.
    val clickAction = InputBtnAction {
        if (panelSwitcher.panelTypeFlow().value !is ChatPanel) {
            PanelSwitcher.PanelSwitcherDefaults.`switchPanel$default`(panelSwitcher, ChatPanel, 0, 2, null)
            TracingService.implementation.startTracing(ImOpenEmojiPanelPerfKey(), true)
            StickerEventTracker.DefaultImpls.trackEnterStickerStore(IMStickerApi.get().getStickerEventTracker(),
                "chat", "click", null, 4, null)
        } else {
            requestKeyboard()
        }
    }

    return {
        setAssemClass(InputBtnAssem::class)
        // The tag is computed each time the returned lambda runs, not when createEmojiButtonAssem
        // is called.
        setTag(nextTagCount(this@createEmojiButtonAssem))
        putExtra("UI_STATE", btnState)
        putExtra("ACTION", clickAction)
        (null as? Function2<*, *, *>)?.let { putExtra("VIEW_CONFIG", it) }
    }
}

fun AssemFragment.createReplyInputAssem(): AssemBuilder.() -> Unit {
    // The session state is requested through the data hierarchy starting from this fragment.
    val chatroomLazy = AssemVmLazy(true, HierarchyDataRequests.create(this, SessionState::class.java, null))

    fun resolveSessionId(): String =
        getChatroomVM(chatroomLazy).getSessionInfo().getConversationId()

    // The key joins the class name and the conversation id. For conversation "c42" it is
    // "MessageReplyVM,c42", so each conversation gets its own reply view model.
    fun resolveReplyKey(): String =
        "${MessageReplyVM::class.simpleName},${resolveSessionId()}"

    // The key is passed as a lambda, so the session lookup runs only when the lazy evaluates it.
    val replyLazy = AssemViewModelLazy(
        MessageReplyVM::class,
        { resolveReplyKey() },
        storeFactoryProvider(),
        storeOwnerProvider(false),
        ViewModelFactories.factoryProvider(this as? HasDefaultViewModelProviderFactory),
        ReplyIdentity,
        containerProvider(false),
        assemblerProvider(true),
        defaultScopeProvider(),
    )

    // Unlike the reply view model, the input field view model has a fixed key that does not depend
    // on the conversation.
    val inputFieldLazy = assemViewModels(
        InputFieldVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${InputFieldVM::class.java.name}" },
        InputFieldIdentity,
        null,
    )

    // Each flow gets its own coroutine so the two collections run independently. Each getReplyVM
    // call reads the same lazy holder.
    lifecycleScope.launch {
        getReplyVM(replyLazy).getEventFlow()
            .collect(DraftFocusCollector(inputFieldLazy))
    }

    lifecycleScope.launch {
        getReplyVM(replyLazy).getReplyMessageFlow()
            .collect(ReplyHintCollector(this@createReplyInputAssem))
    }

    // The preview flow is fetched when createReplyInputAssem runs, not when the builder lambda
    // runs.
    val dataFlow = getReplyVM(replyLazy).getReplyPreviewFlow()
    // Clearing the reply message makes the reply message flow emit null. ReplyHintCollector then
    // restores the default hint.
    val replyAction = ReplyInteractor {
        getReplyVM(replyLazy).setReplyMessage(null)
    }

    return {
        setAssemClass(ReplyInputAssem::class)
        setTag(nextTagCount(this@createReplyInputAssem))
        putExtra("UI_STATE", dataFlow)
        putExtra("ACTION", replyAction)
        (null as? Function2<*, *, *>)?.let { putExtra("VIEW_CONFIG", it) }
    }
}

/**
 * Passes the fragment state through unchanged to the lazy view model.
 */
private object ReplyIdentity : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(p1: AssemFragmentState): AssemFragmentState = p1
}

private object InputFieldIdentity : (AssemFragmentState) -> AssemFragmentState {
    override fun invoke(p1: AssemFragmentState): AssemFragmentState = p1
}
