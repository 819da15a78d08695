/*
 * Sends chat messages for a conversation screen and passes one-off UI events to observers. A text
 * send copies the input, moves to the IO dispatcher and runs buildAndSend. That method derives
 * mention, rich-text, reply and tracking data, loads it into a send builder, and lets registered
 * interceptors take the message over before send() runs. Stickers and base emojis are sent
 * straight from the caller's thread: stickers through the sticker API, emojis through the same
 * builder chain. Close, big-emoji and store-sticker requests go into three shared flows, and
 * collectors read them through the public read-only views.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.internal.utils.Tracer
import im.client2.MessageOperator
import com.ss.android.ugc.aweme.im.common.model.SetSticker
import com.ss.android.ugc.aweme.im.common.model.StickerModel
import com.ss.android.ugc.aweme.im.common.model.VideoSticker
import com.ss.android.ugc.aweme.im.common.model.StickerMappingKt.toSourceParams
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel.StickerPanelSource
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import app.sticker2.StickerEntryPoint
import app.im.session.ImConversation
import app.meta.AppContext
import content.GifContentFactory as RequestParam
import im.client2.EventTracker
import im.client2.EventTracker.MessageSendBuilder
import im.ui.ChatMessageHelper.INSTANCE as ChatMessageHelper
import emojimodel.EmojiListItem
import sendmsg.StoreStickerEvent
import sendmsg.MessageSendInterceptor
import sendmsg.BigEmojiEvent
import messagesend.SendMessageHost
import app.subscribe.AssemFragmentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps no screen state of its own: the state is always the empty NoOpState, and all output leaves
 * as sends or flow events.
 */
class SendMessageVM : AssemViewModel<AssemFragmentState>(), SendMessageHost {

    override fun defaultState(): AssemFragmentState = NoOpState()

    /**
     * The flow has no replay and a one-slot buffer. If no collector is subscribed, tryEmit drops
     * the event. If a collector has not yet taken the event already buffered, tryEmit returns
     * false and also drops it.
     */
    private val _closeEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Read-only view, so collectors cannot emit; every value emitted here is true.
     */
    val closeEvents: SharedFlow<Boolean> = _closeEvents

    override fun emitClose() {
        _closeEvents.tryEmit(true)
    }

    /**
     * Follows the close flow's buffering rules: a big-emoji request made while nothing collects is
     * lost, not delivered later.
     */
    private val _bigEmojiEvents = MutableSharedFlow<BigEmojiEvent>(extraBufferCapacity = 1)
    val bigEmojiEvents: SharedFlow<BigEmojiEvent> = _bigEmojiEvents

    override fun emitBigEmoji(sendBigEmojiParam: BigEmojiEvent) {
        _bigEmojiEvents.tryEmit(sendBigEmojiParam)
    }

    private val _storeStickerEvents = MutableSharedFlow<StoreStickerEvent>(extraBufferCapacity = 1)
    val storeStickerEvents: SharedFlow<StoreStickerEvent> = _storeStickerEvents

    /**
     * The tryEmit result is ignored, so a dropped store-sticker event leaves no trace for the
     * caller.
     */
    override fun emitStoreSticker(sendStoreStickerParam: StoreStickerEvent) {
        _storeStickerEvents.tryEmit(sendStoreStickerParam)
    }

    /** An interceptor that returns true takes over the message and the default send is skipped. */
    private val interceptors = CopyOnWriteArraySet<MessageSendInterceptor>()

    /**
     * Returns at once and reports no result or failure, because the actual send happens later in a
     * coroutine. When no builder is passed, a new one is built from bizId on the caller's thread
     * for each call.
     */
    fun sendMessage(
        bizId: BusinessID,
        editable: Editable,
        sessionInfo: ImConversation,
        referenceMsg: Message2?,
        enterFrom: String?,
        messageSenderTaskBuilder: MessageSendBuilder = EventTracker.newSendBuilder(bizId)
    ) {
        // Text building and sending run on the IO dispatcher, and the job is cancelled when
        // viewModelScope is cleared.
        // The text (with its mention spans) is copied first: the caller clears the input right
        // after handing it over.
        val text = SpannableStringBuilder(editable)
        viewModelScope.launch(Dispatchers.IO) {
            buildAndSend(text, sessionInfo.conversationId, enterFrom, sessionInfo, referenceMsg, messageSenderTaskBuilder)
        }
    }

    /** Sends a message that was not sent again, as it is (on the IO dispatcher). */
    fun resend(message: Message2) {
        // Unlike sendMessage, this path has no builder or interceptor step: the stored message
        // goes back to the operator unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).sendMessage(Tracer(), message, null)
        }
    }

    /**
     * Runs on the caller's thread. Only SetSticker and VideoSticker are handled; a null model or
     * any other StickerModel type makes the call do nothing. Here bizId only feeds the default
     * builder.
     */
    fun sendSticker(
        bizId: BusinessID,
        stickerModel: StickerModel?,
        conversationId: String,
        stickerEnterMethod: StickerPanelSource,
        referenceInfoMessage: Message2? = null,
        extraParam: Map<String, String>? = null,
        messageSenderTaskBuilder: MessageSendBuilder = EventTracker.newSendBuilder(bizId),
        context: Context = AppContext.getContext()
    ) {
        when (stickerModel) {
            is SetSticker -> {
                IMStickerApi.get().stickerSender.sendSetSticker(
                    stickerModel,
                    conversationId,
                    when (stickerEnterMethod) {
                        // This when is an argument with no else, so these four branches must cover
                        // every panel source. Only the favourite tab is renamed, from
                        // FAV_STICKER_TAB to FAVOURITE_TAB.
                        StickerPanelSource.KEYWORD_SUGGESTION -> StickerEntryPoint.KEYWORD_SUGGESTION
                        StickerPanelSource.DM_STICKER_PANEL -> StickerEntryPoint.DM_STICKER_PANEL
                        StickerPanelSource.FAV_STICKER_TAB -> StickerEntryPoint.FAVOURITE_TAB
                        StickerPanelSource.STICKER_REPLY_SUGGESTION_PANEL -> StickerEntryPoint.STICKER_REPLY_SUGGESTION_PANEL
                    },
                    extraParam,
                    null, messageSenderTaskBuilder,
                    context,
                    ChatMessageHelper.buildReferenceInfo(referenceInfoMessage)
                )
            }
            is VideoSticker -> {
                IMStickerApi.get().stickerSender.sendVideoSticker(
                    stickerModel,
                    conversationId,
                    when (stickerEnterMethod) {
                        StickerPanelSource.KEYWORD_SUGGESTION -> StickerEntryPoint.KEYWORD_SUGGESTION
                        StickerPanelSource.DM_STICKER_PANEL -> StickerEntryPoint.DM_STICKER_PANEL
                        StickerPanelSource.FAV_STICKER_TAB -> StickerEntryPoint.FAVOURITE_TAB
                        StickerPanelSource.STICKER_REPLY_SUGGESTION_PANEL -> StickerEntryPoint.STICKER_REPLY_SUGGESTION_PANEL
                    },
                    extraParam,
                    messageSenderTaskBuilder,
                    context,
                    ChatMessageHelper.buildReferenceInfo(referenceInfoMessage)
                )
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and never consults the interceptors, unlike text
     * sends.
     */
    fun sendBaseEmoji(
        bizId: BusinessID,
        baseEmoji: EmojiListItem,
        conversationId: String,
        trackingParam: Map<String, String>?,
        referenceInfoMessage: Message2? = null,
        messageSenderTaskBuilder: MessageSendBuilder = EventTracker.newSendBuilder(bizId)
    ) {
        // When the item carries Giphy info, it is turned into source params; otherwise null extra
        // params are passed on.
        messageSenderTaskBuilder
            .withTextContent(conversationId)
            .withContent(RequestParam.fromEmoji(baseEmoji.emojiModel))
            .withReferenceInfo(ChatMessageHelper.buildReferenceInfo(referenceInfoMessage))
            .withInfoMap(trackingParam)
            .withExtraParams(baseEmoji.getGiphyInfo()?.let(::toSourceParams))
            .send()
    }

    /**
     * Reached only from the coroutine in sendMessage, so editable here is the caller's copy, not
     * the live input field.
     */
    private fun buildAndSend(
        editable: Editable,
        conversationId: String,
        enterFrom: String?,
        sessionInfo: ImConversation,
        referenceMsg: Message2?,
        messageSenderTaskBuilder: MessageSendBuilder
    ) {
        // Mentions are extracted once, so the content JSON and the mention params see the same set
        // of mentioned users.
        val mentionContext = ChatMessageHelper.extractMentions(editable)
        // The third argument is true exactly when a message is being replied to.
        val richTextContentJson =
            ChatMessageHelper.createTextContent(editable, mentionContext, referenceMsg != null)
        val referenceInfo = ChatMessageHelper.buildReferenceInfo(referenceMsg)
        val trackingParams =
            ChatMessageHelper.buildTrackingParams(referenceMsg, enterFrom, sessionInfo)
        val mentionParamsMap = ChatMessageHelper.buildMentionParams(mentionContext, sessionInfo)

        messageSenderTaskBuilder
            .withTextContent(conversationId)
            .withContent(richTextContentJson)
            .withReferenceInfo(referenceInfo)
            .withInfoMap(trackingParams)
            .withExtraParams(mentionParamsMap)
            .also { builder ->
                for (interceptor in interceptors) {
                    // Each interceptor gets the fully built builder and can send or change it
                    // itself.
                    if (interceptor.intercept(builder, enterFrom)) {
                        // This is a non-local return out of the also lambda. It ends buildAndSend,
                        // so send() is skipped and no later interceptor is asked.
                        return
                    }
                }
            }
            .send()
    }
}
