/*
 * Checks a chat text message, builds it (quoting an earlier message when one is given), and sends
 * it through the IM SDK, reporting Loading, Success or Error in the view model state. sendMessage
 * checks the input and sets Loading. It then starts the send in a global coroutine, while a
 * viewModelScope coroutine waits on a one-slot shared flow for the result. buildAndSend suspends
 * on a cancellable continuation that MessageSendCallback resumes with the sent message or the
 * IMError. Each state update keeps the current messageToReplyState, and that state supplies the
 * quoted message when no replyTo is passed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import androidx.lifecycle.viewModelScope
import observer.SendCallback
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.ReferenceInfo
import com.ss.android.ugc.aweme.im.common.model.LoadState
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import com.ss.android.ugc.aweme.im.message.content.TextContent
import com.ss.android.ugc.aweme.utils.StringUtils
import helper.MessageHelper
import input.InputLimit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.SendMessageListener
import im.client2.EventTracker
import app.session3.BusinessMessageProvider
import messageflags.MessageFlags as QuickReplyHelper
import reference.ReferenceHintHelper
import app.chat.repository.LocalMessageProvider
import app.chat.repository.LocalMessageProviderImpl
import im.client2.MessageOperator
import msgpreview.MessagePreviewHelper
import app.im.message3.RichTextInfo
import service.locator.ServiceLocator
import app.vm.SendMessageVMState

/**
 * By default the repository is built for the SNAIL_IM business, and coroutines run on
 * Dispatchers.IO. Tests can pass other values for both.
 */
class SendMessageViewModel(
    private val chatRepository: LocalMessageProvider =
        LocalMessageProviderImpl(BusinessMessageProvider(BusinessID.SNAIL_IM, MessageOperator.forBusiness(BusinessID.SNAIL_IM))),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AssemViewModel<SendMessageVMState>() {

    /**
     * These error codes go into LoadState.Error when a check fails before sending.
     */
    companion object {

        const val DEFAULT_MAX_LENGTH = 100

        const val MESSAGE_EMPTY_ERROR = 1

        const val MESSAGE_TOO_LONG_ERROR = 2

        const val CHAT_NOT_FOUND = 3
    }

    private var startTime: Long = -1

    private var maxLength: Int = DEFAULT_MAX_LENGTH

    /**
     * Holds the code of the last rejected input. It is also set after a send failure, so callers
     * can read it next to the state.
     */
    var errorType: Int = MESSAGE_EMPTY_ERROR

    /**
     * The checks run in a fixed order and stop at the first failure. The conversation id is
     * checked first, so a call with no id and empty text reports CHAT_NOT_FOUND, not
     * MESSAGE_EMPTY_ERROR.
     */
    fun sendMessage(
        content: CharSequence?,
        conversationId: String?,
        callback: SendMessageListener? = null,
        enterMethod: String? = null,
        mentions: MutableList<RichTextInfo>? = null,
        params: MutableMap<String, String>? = null,
        ext: MutableMap<String, String>? = null,
        replyTo: Message2? = null,
    ) {

        maxLength = DEFAULT_MAX_LENGTH

        if (conversationId.isNullOrEmpty()) {
            errorType = CHAT_NOT_FOUND
            setState { copy(LoadState.Error(errorType), messageToReplyState) }
            return
        } else if (content.isNullOrEmpty() || content.toString().trim().isEmpty()) {
            errorType = MESSAGE_EMPTY_ERROR
            setState { copy(LoadState.Error(errorType), messageToReplyState) }
            return
        } else if (content.length > InputLimit.getMaxLength()) {
            errorType = MESSAGE_TOO_LONG_ERROR
            setState { copy(LoadState.Error(errorType), messageToReplyState) }
            return
        } else {
            setState { copy(LoadState.Loading(content), messageToReplyState) }
            // An explicit replyTo wins. Otherwise the message held by a successful
            // messageToReplyState is quoted. In any other case nothing is quoted.
            val messageToReply = replyTo ?: (state.messageToReplyState as? LoadState.Success)?.data
            // The replay buffer of one keeps the result even if it is emitted before the collector
            // below starts to wait.
            val channel = MutableSharedFlow<LoadState<*>>(1)
            // Sending runs in the global scope; its result is handed back to the view model through the shared flow.
            GlobalScope.launch(ioDispatcher) {
                val state = buildAndSend(
                    content,
                    conversationId,
                    enterMethod,
                    mentions,
                    callback,
                    messageToReply,
                    params,
                    ext,
                )
                channel.emit(state)
            }
            viewModelScope.launch(ioDispatcher) {
                // Loading values are skipped. The send coroutine only emits the Success or Error
                // built by the callback, so this waits for exactly one outcome.
                val state = channel.first { it !is LoadState.Loading }
                when (state) {
                    is LoadState.Success -> {
                        setState { copy(LoadState.Success(state.data), messageToReplyState) }
                    }

                    is LoadState.Error -> {
                        // Every failed send sets errorType to CHAT_NOT_FOUND, while the state
                        // carries the IMError itself rather than that code.
                        errorType = CHAT_NOT_FOUND
                        setState { copy(LoadState.Error(state.data), messageToReplyState) }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the text message, quoting messageToReply when present, and suspends until the send
     * reports back: Success holds the sent Message2, Error holds the IMError.
     */
    private suspend fun buildAndSend(
        content: CharSequence,
        conversationId: String?,
        enterMethod: String?,
        mentions: MutableList<RichTextInfo>?,
        callback: SendMessageListener?,
        messageToReply: Message2?,
        params: MutableMap<String, String>?,
        ext: MutableMap<String, String>?,
    ): LoadState<*> =
        suspendCancellableCoroutine { continuation ->

            val submitMessageTime = System.currentTimeMillis()

            // Trailing whitespace is kept when the last mention ends the text.
            val contentStr = if (mentions.isNullOrEmpty()) {
                // The predicate trims spaces and control characters from both ends.
                content.toString().trim { it <= ' ' }
            } else {
                // Example: for "hi @bob " (length 8), a last mention at position 3 with length 4
                // ends at 7, which is less than 8, so the text is trimmed. If that mention had
                // length 5, it would end at 8 and the text would be sent unchanged. Only the
                // list's last entry is used.
                val index = mentions.last().position + mentions.last().length
                if (index < content.length) content.toString().trim { it <= ' ' } else content.toString()
            }

            val message = TextContent.create(contentStr, null, mentions)
            // The send start time is the moment this block began, taken before the message was
            // built.
            message.sendStartTime = submitMessageTime

            val referenceInfo = if (messageToReply != null) {
                // Content type of a message that quotes another one
                message.type = 703

                // Messages that cannot be referenced give an empty preview. The same text becomes
                // the hint's preview and the fallback_text below.
                val messageContent =
                    if (!MessageHelper.isReferenceable(messageToReply)) "" else MessagePreviewHelper.INSTANCE.getPreviewText(
                        null, messageToReply,
                    ).orEmpty()
                val hint = ReferenceHint(
                    messageToReply.content.orEmpty(),
                    messageToReply.sender.toString(),
                    messageToReply.secSender.toString(),
                    messageToReply.msgType,
                    messageToReply.ext["a:src"],
                    messageToReply.content.orEmpty(),
                    messageContent,
                    ServiceLocator.instance()
                        .get<IQuavoRiaPlatformService>(IQuavoRiaPlatformService::class.java)
                        .getQuavoRiaName(messageToReply),
                )

                // The proto records the quoted message's id, type and status next to the encoded
                // hint.
                ReferenceInfo.Builder()
                    .hint(ReferenceHintHelper.buildHint(hint))
                    .referenced_message_id(messageToReply.msgId)
                    .ref_message_type(messageToReply.msgType.toLong())
                    .referenced_message_status(messageToReply.messageStatus)
                    .fallback_text(messageContent)
                    .build()
            } else {
                null
            }

            // Keys are layered in a fixed order. Quick-reply flags come first, caller params
            // replace them, and enter_method replaces both. So a caller's "quick_reply_message"
            // wins, but the enterMethod argument beats a caller's "enter_method".
            val realParams = if (messageToReply != null) {
                buildQuickReplyExtras(messageToReply)
            } else {
                mutableMapOf()
            }

            if (params != null) {
                realParams.putAll(params)
            }

            if (StringUtils.isNotEmpty(enterMethod)) {
                // This is only set when enterMethod is non-empty.
                realParams["enter_method"] = enterMethod!!
            }

            val realExt = mutableMapOf<String, String>()

            if (ext != null) {
                realExt.putAll(ext)
            }

            if (mentions != null) {
                // Duplicate uids are dropped, keeping the first-seen order. For example, uids 5,
                // 7, 5 become "5,7". A non-null empty list writes an empty value. This entry
                // replaces any "a:mentioned_uids" key from ext.
                val mentionedUids = mentions.map { it.mentionedUid }.toSet().joinToString(",")
                val mentionedUidsExt = mapOf("a:mentioned_uids" to mentionedUids)
                realExt.putAll(mentionedUidsExt)
            }

            // The builder gathers the conversation, content, quote, params and extras. The send
            // then reports through the callback, which resumes the waiting continuation.
            val tracker = EventTracker.newSendBuilder(BusinessID.SNAIL_IM)
            tracker.withTextContent(conversationId)
            tracker.withContent(message)
            tracker.withReferenceInfo(referenceInfo)
            tracker.withInfoMap(realParams)
            tracker.withExtraParams(realExt)
            tracker.sendWithCallback(MessageSendCallback(continuation))
        }

    /**
     * "quick_reply_message" is always set to "true" or "false". "feed_video_status_flag" is set
     * only when the helper returns a value.
     */
    private fun buildQuickReplyExtras(messageToReply: Message2): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["quick_reply_message"] =
            if (QuickReplyHelper.isQuickReply(messageToReply)) "true" else "false"
        QuickReplyHelper.getFeedVideoStatus(messageToReply)?.let {
            params["feed_video_status_flag"] = it
        }
        return params
    }

    /**
     * This callback bridges the SDK's send callback to the coroutine. It resumes only while the
     * continuation is active, so a call after cancellation or a second result is ignored rather
     * than resuming twice.
     */
    class MessageSendCallback(
        private val continuation: CancellableContinuation<LoadState<*>>,
    ) : SendCallback {

        override fun onSendSuccess(conversation: Conversation, message: Message2) {
            if (continuation.isActive) {
                continuation.resume(LoadState.Success(message))
            }
        }

        override fun onSendFailure(conversation: Conversation, message: Message2, sendError: IMError) {
            if (continuation.isActive) {
                continuation.resume(LoadState.Error(sendError))
            }
        }
    }

    /**
     * These are the sources a sticker panel can be opened from.
     */
    enum class StickerPanelSource {
        DM_STICKER_PANEL,
        KEYWORD_SUGGESTION,
        FAV_STICKER_TAB,
        STICKER_REPLY_SUGGESTION_PANEL,
    }

    /**
     * A new instance starts with SendMessageVMState's default values.
     */
    override fun defaultState(): SendMessageVMState = SendMessageVMState()
}
