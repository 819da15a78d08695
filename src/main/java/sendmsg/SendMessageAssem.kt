package sendmsg

import androidx.lifecycle.lifecycleScope
import app.im.config.DmReplyQuadeMex
import app.im.config.DraftBehaviorHolder
import app.subscribe.VMScope
import app.util3.StringUtils
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import chat.session.SessionState
import com.bytedance.assem.provider.findAbility
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.StickerModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft.MessageDraftVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel.StickerPanelSource
import emojimodel.EmojiListItem
import im.client2.ConversationApi
import kotlinx.coroutines.launch
import monitor.PerformanceMonitor
import im.analytics.InboxSearchParams
import store.Assem

/**
 * Bridges the send view model's event streams to the actual send calls, taking conversation
 * details from the session state and reading and clearing the shared reply state around each send.
 */
class SendMessageAssem : Assem() {
    private val chatVm = HierarchyDataLazy<SessionState>(
        isVmLazySync,
        HierarchyDataRequests.create(this, SessionState::class.java, null)
    )

    /**
     * The key includes the conversation id, so each conversation gets its own reply view model
     * within the fragment scope; building the key reads chatVm, so session state must be
     * resolvable by then.
     */
    private val replyVm = assemViewModels(
        MessageReplyVM::class,
        VMScope.VMScopeFragment,
        { MessageReplyVM::class.simpleName + "," + chatVm.value.sessionInfo.conversationId },
        { it },
        null,
    )

    /**
     * The draft and send view models use fixed keys, so every user of this fragment scope with the
     * same key shares one instance.
     */
    private val draftVm = assemViewModels(
        MessageDraftVM::class,
        VMScope.VMScopeFragment,
        { "assem_" + MessageDraftVM::class.java.name },
        { it },
        null
    )

    private val sendVm = assemViewModels(
        SendMessageVM::class,
        VMScope.VMScopeFragment,
        { "assem_" + SendMessageVM::class.java.name },
        { it },
        null
    )

    /**
     * Evaluated once on first access, which happens only in sendText when drafts are enabled; it
     * uses the session ids as they are at that moment.
     */
    private val inputInfo = lazy {
        ConversationApi.companion.getConversation(
            chatVm.value.sessionInfo.conversationId,
            chatVm.value.sessionInfo.businessId
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Three separate coroutines tied to this lifecycle, one per event stream; each collector
        // runs until the scope is cancelled.
        lifecycleScope.launch {
            // The close event's payload is ignored; any emission sends whatever text is currently
            // in the input field.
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
        // With no edit-text ability available, nothing is sent and neither the reply nor the draft
        // is touched.
        val editable = findAbility(this, IMEditTextAbility::class.java, null)?.editText?.editableText ?: return
        PerformanceMonitor.runWithEnterMethod(context, chatVm.value.sessionInfo.conversationId) {
            // The reply message is read here, before it is cleared below, so the sent text carries
            // the reply that was active when sending began.
            sendVm.value.sendMessage(
                chatVm.value.sessionInfo.businessId,
                editable,
                chatVm.value.sessionInfo,
                replyVm.value.replyMessageFlow.value?.message,
                it,
            )
            // Clearing happens after sendMessage has been handed the editable.
            findAbility(this, IMEditTextAbility::class.java, null)?.clearText()

            // Unlike the sticker paths, the reply is always cleared here, whatever
            // DmReplyQuadeMex says.
            replyVm.value.setReplyMessage(null)

            // 发送文本后清空草稿内容
            if (DraftBehaviorHolder.INSTANCE.isDraftEnabled()) {
                draftVm.value.resetMessageDraft(inputInfo.value)
            }
        }
    }

    private fun sendMessage(message: StickerModel, source: StickerPanelSource) {
        val conversation = chatVm.value.sessionInfo

        PerformanceMonitor.runWithEnterMethod(context, conversation.conversationId) { enterType ->
            val eventParams = buildMap<String, String> {
                if (!enterType.isNullOrEmpty()) {
                    put("enter_method", enterType)
                }
                // If logExtra cannot be parsed, the result is null and nothing is added; any key
                // it holds, including enter_method, overwrites the value already put.
                putAll(StringUtils.jsonToMap(conversation.logExtra, HashMap()) ?: emptyMap())
                // Receives the builder map itself, so it can add entries after the logExtra keys.
                InboxSearchParams.instance.fillInboxSearchMap(this, conversation)
            }.toMutableMap()
            // 回复贴纸开启时带上被回复的消息，并清空回复状态
            val replyMessage = if (DmReplyQuadeMex.INSTANCE.isEnabled()) {
                // Captures the current reply first and then clears it; with the flag off the reply
                // stays set for the next send.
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

        PerformanceMonitor.runWithEnterMethod(context, conversation.conversationId) { enterType ->
            val eventParams = buildMap<String, String> {
                // Two sources for enter_method: the event's value is written first and replaced by
                // the monitor's enterType when that is non-empty. For example, enterMethod "a"
                // with enterType "b" gives "b"; with enterType null it stays "a".
                if (enterMethod != null) {
                    put("enter_method", enterMethod)
                }
                item.emojiModel?.id?.let {
                    put("sticker_id", it)
                }
                if (!enterType.isNullOrEmpty()) {
                    put("enter_method", enterType)
                }
                putAll(StringUtils.jsonToMap(conversation.logExtra, HashMap()) ?: emptyMap())
                InboxSearchParams.instance.fillInboxSearchMap(this, conversation)
            }.toMutableMap()
            val replyMessage = if (DmReplyQuadeMex.INSTANCE.isEnabled()) {
                replyVm.value.replyMessageFlow.value?.message.also {
                    replyVm.value.setReplyMessage(null)
                }
            } else null
            // Unlike sendSticker, this call takes eventParams before replyMessage.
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
