package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.chat.repository.LocalMessageProviderImpl
import collectionutils.isNonEmptyCollection
import app.im.config.DraftPreviewGate
import app.im.message3.MentionType
import app.im.message3.MessageDraft
import app.im.message3.RichTextInfo
import app.session3.BusinessMessageProvider
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger
import im.client2.ConversationApi
import im.settings.MentionStrategySettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Stores, restores and resets the message draft of a conversation.
 */
class MessageDraftVM(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : AssemViewModel<AssemFragmentState>() {
    private val _draftState: MutableStateFlow<MessageDraft?> = MutableStateFlow(null)
    val draftState: StateFlow<MessageDraft?> = _draftState

    private val _draftMessage: MutableStateFlow<Message2?> = MutableStateFlow(null)
    val draftMessage: StateFlow<Message2?> = _draftMessage

    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _hasMention: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasMention: StateFlow<Boolean> = _hasMention

    override fun defaultState(): AssemFragmentState {
        return DraftState()
    }

    fun storeMessageDraft(
            conversationModel: ConversationApi,
            quoteID: Long?,
            editable: Editable,
            bizId: BusinessID
    ) {
        viewModelScope.launch(ioDispatcher) {
            val mentionRichTextInfos: List<RichTextInfo>? = if (MentionStrategySettings.isMentionEnabled()) {
                val spans    = editable.getSpans(0, editable.length, FetchLogger.MentionSpan::class.java)
                val mentions = spans?.toList()
                
                if (mentions.isNonEmptyCollection()) {
                    mentions?.mapNotNull {
                        val span        = it
                        // Spans without a range or a uid are dropped and not saved as rich text.
                        val mentionSpan = span.mentionSpan ?: return@mapNotNull null
                        val mentionUid  = span.mentionUid ?: return@mapNotNull null
                        // A mention uid of "0" stands for mentioning everyone, and any other uid
                        // for a single user.
                        val mentionType = when(mentionUid) {
                            "0"         -> MentionType.MENTION_ALL
                            else        -> MentionType.MENTION_SINGLE
                        }
                        RichTextInfo(
                            position = mentionSpan.start,
                            length   = mentionSpan.end - mentionSpan.start,
                            richTextType = mentionType.code,
                            mentionedUid = mentionUid
                        )
                    }?.let {e -> if (e.isNonEmptyCollection()) e else null }
                } else {
                    null
                }
            } else {
                null
            }

            // The text, the quote id and the mentions go to fetchSuspend together as one
            // MessageDraft.
            conversationModel.fetchSuspend(
                MessageDraft(
                    content = editable.toString(),
                    quotedMessageId = quoteID,
                    mentionEntities = mentionRichTextInfos
                )
            )

            val hasMentions = mentionRichTextInfos != null && mentionRichTextInfos.isEmpty()
            if (
                DraftPreviewGate.isEnabled() && (editable.isNotEmpty() || hasMentions)
            ) {
                // The current time in milliseconds is recorded under the preview key only when the
                // gate is on and there is text or the mention flag is set.
                ConversationApi.recordValue(
                    conversationModel.conversationId,
                    "chat_cell_preview_draft_time_ms",
                    "${System.currentTimeMillis()}", bizId
                )
            }
        }
    }

    fun resetMessageDraft(conversationModel: ConversationApi) {
        viewModelScope.launch(ioDispatcher) {
            // A draft whose fields are all null clears the stored text, quote and mentions at
            // once.
            conversationModel.fetchSuspend(
                MessageDraft(
                    content = null,
                    quotedMessageId = null,
                    mentionEntities = null
                )
            )
        }
    }

    fun restoreMessageDraft(conversationModel: ConversationApi, bizId: BusinessID) {
        viewModelScope.launch(ioDispatcher) {
            val localMessageProvider = LocalMessageProviderImpl(BusinessMessageProvider(bizId))

            val option = conversationModel.getSettings()
            // When there is no quoted id, no lookup runs and the restored message stays null.
            val message = option.quotedMessageId?.let { localMessageProvider.getMessageById(it.toLong()) }
            // The mention flag comes only from an "@" in the restored text, not from the stored
            // mention entities.
            val hasMention = option.content?.contains("@") ?: false
            _draftState.value = option
            _draftMessage.value = message
            _loading.value = false
            _hasMention.value = hasMention
        }
    }

    /**
     * Only restoreMessageDraft sets this back to false.
     */
    fun showLoading() {
        _loading.value = true
    }

    class DraftState : AssemFragmentState
}
