/*
 * Keeps a conversation's input draft in sync with the conversation. storeMessageDraft packs the
 * typed text, an optional quote id and any mention spans into a MessageDraft and hands it to the
 * conversation. resetMessageDraft hands over an all-null draft, and restoreMessageDraft reads the
 * conversation settings back into the exposed state flows. All three run on ioDispatcher inside
 * viewModelScope. The loading flag is raised only by showLoading and lowered only at the end of a
 * restore, so calling showLoading before restoreMessageDraft brackets the restore.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.chat.repository.LocalMessageProviderImpl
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
import im.client2.MessageOperator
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
    /**
     * Last draft read by restoreMessageDraft; stays null until the first restore finishes.
     */
    private val _draftState: MutableStateFlow<MessageDraft?> = MutableStateFlow(null)
    val draftState: StateFlow<MessageDraft?> = _draftState

    /**
     * Message quoted by the restored draft; left null when the draft has no quotedMessageId.
     */
    private val _draftMessage: MutableStateFlow<Message2?> = MutableStateFlow(null)
    val draftMessage: StateFlow<Message2?> = _draftMessage

    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Set from a plain check for an '@' character in the restored text, not from mention spans.
     */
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
            // Mention spans are collected only while the mention setting is on; otherwise the
            // draft carries no rich text info.
            val mentionRichTextInfos: List<RichTextInfo>? = if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
                val spans    = editable.getSpans(0, editable.length, FetchLogger.MentionSpan::class.java)
                val mentions = spans?.toList()
                
                if (!mentions.isNullOrEmpty()) {
                    mentions?.mapNotNull {
                        val span        = it
                        // Spans that lack a range or a uid are skipped instead of being stored.
                        val mentionSpan = span.range ?: return@mapNotNull null
                        val mentionUid  = span.uid ?: return@mapNotNull null
                        // A uid of "0" is recorded as MENTION_ALL, and every other uid as
                        // MENTION_SINGLE.
                        val mentionType = when(mentionUid) {
                            "0"         -> MentionType.MENTION_ALL
                            else        -> MentionType.MENTION_SINGLE
                        }
                        // Stores the offset and the length, not the end: a span over 3..8 becomes
                        // offset 3 and length 5.
                        RichTextInfo(
                            mentionSpan.start,
                            mentionSpan.end - mentionSpan.start,
                            mentionType.code,
                            mentionUid, null, 0
                        )
                    }?.let {e -> if (e.isNotEmpty()) e else null }
                } else {
                    null
                }
            } else {
                null
            }

            conversationModel.fetchSuspend(
                MessageDraft(
                    editable.toString(),
                    quoteID,
                    mentionRichTextInfos
                )
            )

            val hasMentions = mentionRichTextInfos != null && mentionRichTextInfos.isNotEmpty()
            // The preview timestamp is written only when the gate is on and the draft has text or
            // mentions, so saving an empty draft leaves any earlier timestamp in place.
            if (
                DraftPreviewGate.INSTANCE.isEnabled() && (editable.isNotEmpty() || hasMentions)
            ) {
                // Saves the current epoch milliseconds as a string under this conversation's key,
                // scoped by bizId.
                ConversationApi.companion.setKvValue(
                    conversationModel.conversationId,
                    "chat_cell_preview_draft_time_ms",
                    "${System.currentTimeMillis()}", bizId
                )
            }
        }
    }

    fun resetMessageDraft(conversationModel: ConversationApi) {
        viewModelScope.launch(ioDispatcher) {
            // An all-null draft clears the text, the quote and the mentions together.
            conversationModel.fetchSuspend(
                MessageDraft(
                    null,
                    null,
                    null
                )
            )
        }
    }

    fun restoreMessageDraft(conversationModel: ConversationApi, bizId: BusinessID) {
        viewModelScope.launch(ioDispatcher) {
            // Built anew for each restore and scoped to bizId, so the quoted message is looked up
            // within that business.
            val localMessageProvider = LocalMessageProviderImpl(BusinessMessageProvider(bizId, MessageOperator.forBusiness(bizId)))

            val option = conversationModel.getSettings()
            // The quoted id is converted to Long before the lookup.
            val message = option.quotedMessageId?.let { localMessageProvider.getMessageById(it.toLong()) }
            val hasMention = option.draftContent?.contains("@") ?: false
            _draftState.value = option
            _draftMessage.value = message
            // Loading is cleared only after the draft and the quoted message have both been
            // published.
            _loading.value = false
            _hasMention.value = hasMention
        }
    }

    fun showLoading() {
        _loading.value = true
    }

    /**
     * State returned by defaultState; it carries no fields.
     */
    class DraftState : AssemFragmentState
}
