package sendmsg

import androidx.lifecycle.lifecycleScope
import app.im.config.DmReplyQuadeMex
import app.im.config.DraftBehaviorHolder
import app.subscribe.VMScope
import app.viewmodel.AssemViewModelLazy
import app.viewmodel.ViewModelFactories
import assem.vm.ContextVMLazy
import assem.vm.assemViewModels
import assem.vm.assemblerProvider
import assem.vm.containerProvider
import assem.vm.contextViewModel
import assem.vm.defaultScopeProvider
import assem.vm.storeFactoryProvider
import chat.session.SessionState
import com.bytedance.assem.provider.L
import com.bytedance.assem.provider.c
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.StickerModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft.MessageDraftVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel.StickerPanelSource
import emoji.EmojiListItem
import im.client2.ConversationApi
import json.JsonHelper
import kotlinx.coroutines.launch
import monitor.PerformanceMonitor
import im.analytics.InboxSearchParams
import store.Assem

class SendMessageAssem : Assem() {
    private val chatVm = ContextVMLazy<SessionState>(
        contextProvider(),
        contextViewModel(this, SessionState::class.java, null)
    )

    /**
     * The key includes the conversation id, so each conversation keeps its own reply state;
     * reading it forces chatVm to resolve first.
     */
    private val replyVm = AssemViewModelLazy(
        MessageReplyVM::class,
        { MessageReplyVM::class.qualifiedName + "," + chatVm.value.sessionInfo.conversationId },
        defaultScopeProvider(),
        storeFactoryProvider(this),
        ViewModelFactories.of(this),
        { this },
        { assemData().parentScope() },
        containerProvider(this, true),
        assemblerProvider(this),
    )

    private val draftVm = assemViewModels(
        this,
        MessageDraftVM::class,
        VMScope.Default,
        { "assem_" + MessageDraftVM::class.java.name },
        { this },
        null
    )

    private val sendVm = assemViewModels(
        this,
        SendMessageVM::class,
        VMScope.Default,
        { "assem_" + SendMessageVM::class.java.name },
        { this },
        null
    )

    /**
     * Built once on first use from the session at that moment; later changes to sessionInfo are
     * not picked up.
     */
    private val inputInfo = lazy {
        ConversationApi.create(
            chatVm.value.sessionInfo.conversationId,
            chatVm.value.sessionInfo.businessId
        )
    }

    override fun onAssemPostCreate() {
        super.onAssemPostCreate()

        // collect suspends until its flow completes, so each event stream gets its own coroutine;
        // in one coroutine the later collectors would not start. All three end with
        // lifecycleScope.
        lifecycleScope.launch {
            sendVm.value.closeEvents.collect {
                sendText()
            }
        }

        lifecycleScope.launch {
            sendVm.value.bigEmojiEvents.collect {
                sendSticker(it.emoji, it.enterMethod)
            }
        }

        lifecycleScope.launch {
            sendVm.value.storeStickerEvents.collect {
                sendMessage(it.sticker, it.source)
            }
        }
    }

    private fun sendText() {
        // With no edit-text ability or no editable text, nothing is sent and reply and draft state
        // stay untouched.
        val editable = L(this).c(IMEditTextAbility::class.java, null)?.editText?.editableText ?: return
        PerformanceMonitor.runWithEnterMethod(hostContext(), chatVm.value.sessionInfo.conversationId) {
            sendVm.value.sendMessage(
                chatVm.value.sessionInfo.businessId,
                editable,
                chatVm.value.sessionInfo,
                replyVm.value.replyMessageFlow.value?.message,
                it,
            )
            // Input is cleared only after sendMessage has been handed the editable.
            L(this).c(IMEditTextAbility::class.java, null)?.clearInput()

            // Unlike the sticker paths, the reply is always cleared here, whatever
            // DmReplyQuadeMex says.
            replyVm.value.setReplyMessage(null)

            // 发送文本后清空草稿内容
            if (DraftBehaviorHolder.isDraftEnabled()) {
                draftVm.value.resetMessageDraft(inputInfo.value)
            }
        }
    }

    private fun sendMessage(message: StickerModel, source: StickerPanelSource) {
        val conversation = chatVm.value.sessionInfo

        PerformanceMonitor.runWithEnterMethod(hostContext(), conversation.conversationId) { enterType ->
            val eventParams = buildMap<String, String> {
                if (!enterType.isNullOrEmpty()) {
                    put("enter_method", enterType)
                }
                putAll(JsonHelper.toMap(conversation.logExtra))
                InboxSearchParams.fillInboxSearchMap(this, conversation)
            }.toMutableMap()
            // 回复贴纸开启时带上被回复的消息，并清空回复状态
            val replyMessage = if (DmReplyQuadeMex.isEnabled()) {
                // also hands back the reply read before it is cleared, so the sticker still
                // carries it. When the config is off, the reply stays pending.
                replyVm.value.replyMessageFlow.value?.message.also {
                    replyVm.value.setReplyMessage(null)
                }
            } else null
            sendVm.value.sendSticker(
                chatVm.value.sessionInfo.businessId,
                message,
                chatVm.value.sessionInfo.conversationId,
                source,
                replyMessage,
                eventParams,
            )
        }
    }

    private fun sendSticker(item: EmojiListItem, enterMethod: String?) {
        val conversation = chatVm.value.sessionInfo

        PerformanceMonitor.runWithEnterMethod(hostContext(), conversation.conversationId) { enterType ->
            val eventParams = buildMap<String, String> {
                if (enterMethod != null) {
                    put("enter_method", enterMethod)
                }
                item.sticker.stickerId?.let {
                    put("sticker_id", it)
                }
                // Runs after the enterMethod put, so a non-empty enterType replaces it under the
                // same key.
                if (!enterType.isNullOrEmpty()) {
                    put("enter_method", enterType)
                }
                // Added after the entries above, so any matching logExtra key (enter_method,
                // sticker_id) replaces them; the inbox search fields are filled last.
                putAll(JsonHelper.toMap(conversation.logExtra))
                InboxSearchParams.fillInboxSearchMap(this, conversation)
            }.toMutableMap()
            val replyMessage = if (DmReplyQuadeMex.isEnabled()) {
                replyVm.value.replyMessageFlow.value?.message.also {
                    replyVm.value.setReplyMessage(null)
                }
            } else null
            sendVm.value.sendBaseEmoji(
                chatVm.value.sessionInfo.businessId,
                item,
                chatVm.value.sessionInfo.conversationId,
                eventParams,
                replyMessage,
            )
        }
    }
}
