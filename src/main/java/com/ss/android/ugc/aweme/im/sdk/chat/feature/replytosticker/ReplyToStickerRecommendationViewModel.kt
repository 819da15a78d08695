/*
 * Tracks the newest sticker message in a chat that qualifies for a sticker-reply suggestion and
 * turns it into a recommendation state that observers of this view model receive. handleEvent
 * passes message batches to processMessages, which filters them through isRecommendableSticker and
 * hands each match to setPendingMessage, so the last match in a batch becomes pendingMessage. A
 * per-user Keva repo stores, for each conversation, the order index reached so far, and messages
 * below it are ignored. showRecommendation turns pendingMessage into a request, runs it in a
 * coroutine and publishes RecommendationReady, while clearRecommendation cancels that work and
 * resets the state to RecommendationIdle.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.replytosticker

import im.util.AccountUtil
import androidx.lifecycle.viewModelScope
import assem.vm.HierarchyDataLazy as AssemViewModelDelegate
import assem.vm.EventWrapper
import assem.vm.HierarchyDataRequests.create as assemViewModel
import chat.content.ChatContentParser
import chat.session.SessionState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.im.message.content.GifContent
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import im.client2.ImClient
import imconfig.StickerReplyExclusions
import im.event.FetchStatus as ConversationQueryRequest
import im.event.MessageEvent
import imevent.MessageRemoved
import imevent.MessageUpdated
import im.event.MessageListEvent as MessagesLoaded
import im.event.OnSendMessageEvent
import im.event.SendEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messageext.setFlag509
import im.helper.MessageHelper
import reply.sticker.RecommendationIdle
import reply.sticker.RecommendationReady
import reply.sticker.ReplyToStickerRecommendationVMState
import replysticker.ReplyToStickerRequestFactory
import replysticker.ReplyToStickerRequestFactory.realRequest
import reply.sticker.StickerMessageKt.isGifSticker
import app.quademex.StickerSettings
import app.sticker.preshown.StickerCategory

class ReplyToStickerRecommendationViewModel :
    AssemViewModel<ReplyToStickerRecommendationVMState>() {
    private val chatService by AssemViewModelDelegate(
        true,
        assemViewModel(this, SessionState::class.java, null)
    )
    @Volatile private var pendingMessage: Message2? = null
    private var recommendationJob: Job? = null

    // 回复按钮检查，不保证一定有值
    private var replyButtonChecker: (() -> Boolean)? = null

    // 用于保存最后一次推荐的贴纸ID，避免重复调用接口
    private var lastRecommendationKey: String? = null

    // 记录是否已经触发过回复，避免重复推荐
    private var replyTriggered: Boolean = false

    /**
     * Created on first access and keyed by the current user's uid, so each account keeps its own
     * stored indices.
     */
    private val kevaRepo by lazy {
        val uid = AccountUtil.getCurrentUser()?.uid
        Keva.getRepo("im_reply_to_sticker_${uid ?: ""}")
    }


    /**
     * Every event type is dropped whenever shouldSkipRecommendation returns true.
     */
    fun handleEvent(event: SendEvent) {
        if (shouldSkipRecommendation()) return
        when (event) {
            // 初始拉取消息
            is ConversationQueryRequest -> {
                // 处理历史消息
                processMessages(event.messages.take(StickerSettings.INSTANCE.messageLookupLimit))
                // 没有待推荐消息时，记录第一条消息的位置，之前的消息不再处理
                if (pendingMessage == null) {
                    // Storing the first message's index as the floor makes isRecommendableSticker
                    // reject anything older in later batches.
                    event.messages.firstOrNull()?.let { storeLastMessageIndex(it.orderIndex) }
                }
            }

            // 向上拉取、向下拉取
            is MessagesLoaded -> processMessages(event.messages)

            is MessageEvent -> processMessages(event.messages)

            // 发消息
            is OnSendMessageEvent -> {
                clearRecommendation()
            }

            is MessageRemoved -> {
                onMessageRemoved(event.message)
            }

            is MessageUpdated -> {
                onMessageRemoved(event.message)
            }
        }
    }

    /**
     * The result is whatever isEligible returns for the conversation; when no conversation is
     * found, the result is false and events are processed.
     */
    private fun shouldSkipRecommendation() = ImClient.companion.forBusiness(BusinessID.SNAIL_IM)
        .getConversation(chatService.sessionInfo.conversationId)?.let {
            StickerReplyExclusions.isEligible(it)
        } ?: false


    /**
     * Removal and update events act only when they match the pending message, which then loses its
     * flag and any shown recommendation is cleared.
     */
    private fun onMessageRemoved(message: Message2) {
        if (pendingMessage?.msgId == message.msgId) {
            pendingMessage?.setFlag509(false)
            pendingMessage = null
            clearRecommendation()
        }
    }

    /**
     * Batches are walked in list order, so when several messages qualify, the last one ends up
     * pending.
     */
    private fun processMessages(messages: List<Message2>) {
        messages.forEach {
            if (!MessageHelper.isHidden(it)) {
                if (isRecommendableSticker(it)) {
                    setPendingMessage(it)
                }
            }
        }
    }

    /**
     * Determines if a message not older than the last processed one is a recommendable sticker:
     * 1. GIF stickers of type 502 or 503
     * 2. AIMojis as static stickers while the sticker provider content is loaded
     * 3. Stickers from supported sets
     */
    private fun isRecommendableSticker(message: Message2): Boolean {
        // With a stored index of 100, a message at 99 is rejected and one at 100 passes, so a
        // pending message seen again can still refresh itself; the default of 0 lets any
        // non-negative index through.
        if (message.orderIndex < getLastMessageIndex()) return false
        when (val content = ChatContentParser.parseContent(message)) {
            is GifContent -> {
                // A GIF must have a sticker id, pass isGifSticker and have content type 502 or
                // 503.
                content.stickerId ?: return false
                if (!isGifSticker(message)) return false
                return content.type == 502 || content.type == 503
            }

            else -> {
                val mc = message
                val extras = mc.ext

                // A missing or non-numeric sticker type, or a recalled message, rejects the
                // message.
                val stickerType = extras["a:sticker_type"]?.toIntOrNull() ?: return false
                if (mc.isRecalled) return false
                // SelviRio，有值即有效，不用判断set
                return if (stickerType == StickerCategory.SELVIRIO_STICKER_STATIC.value
                    && IMStickerApi.get().stickerStore.findSelvirioStickers(extras["a:sticker_set_id"] ?: "").isNotEmpty()
                ) true
                else {
                    val stickerSetId = extras["a:sticker_set_id"]
                    return StickerSettings.INSTANCE.supportedSetIdList.contains(stickerSetId)
                }

            }
        }

    }


    /**
     * Only a different msgId clears the flag on the previous message and resets replyTriggered, so
     * repeated sightings of one message keep its reply state.
     */
    private fun setPendingMessage(message: Message2) {
        // 之前就收到过这条消息,只用更新orderIndex即可
        if (pendingMessage?.msgId != message.msgId) {
            pendingMessage?.setFlag509(false)
            replyTriggered = false
        }
        message.setFlag509(true)
        pendingMessage = message
        storeLastMessageIndex(message.orderIndex)
    }

    fun clearRecommendation() {
        lastRecommendationKey = null
        recommendationJob?.cancel()
        // Only the recommendation part of the state is reset; requestShowKeyboard is carried over
        // unchanged.
        setState { copy(requestShowKeyboard, RecommendationIdle.INSTANCE) }
    }

    fun setReplyButtonChecker(replyButtonChecker: () -> Boolean) {
        this.replyButtonChecker = replyButtonChecker
    }

    /**
     * The checker is cleared only if it is the one currently stored, so a caller cannot remove a
     * checker registered after its own.
     */
    fun removeReplyButtonChecker(replyButtonChecker: () -> Boolean) {
        if (this.replyButtonChecker == replyButtonChecker) {
            this.replyButtonChecker = null
        }
    }

    override fun defaultState() = ReplyToStickerRecommendationVMState()

    /**
     * Order index of the last processed message in the current conversation.
     * Messages before it are not processed again.
     */
    private fun getLastMessageIndex() = kevaRepo.getLong(
        "last_message_index_${chatService.sessionInfo.conversationId}",
        0
    )

    private fun storeLastMessageIndex(orderIndex: Long) {
        kevaRepo.storeLong(
            "last_message_index_${chatService.sessionInfo.conversationId}", orderIndex
        )
    }

    fun onReplyTriggered() {
        replyTriggered = true
    }

    /**
     * Shows sticker recommendation based on the current context.
     */
    fun showRecommendation(openKeyboard: Boolean = false) {
        // Keyboard-triggered requests need the checker to return true and no reply since the
        // pending message was set; a null checker blocks them.
        if (openKeyboard) {
            // 通过键盘开启的推荐需要获取回复按钮的状态
            if (replyButtonChecker?.invoke() != true) return
            // 已触发过回复则不再推荐
            if (replyTriggered) return
        }
        val message = pendingMessage ?: return

        val request = ReplyToStickerRequestFactory.create(message) ?: return
        // A request for the sticker already recommended is ignored until clearRecommendation
        // resets the key.
        if (request.stickerId == lastRecommendationKey) return
        // Clearing must come before the key is set, because clearRecommendation sets the key back
        // to null and cancels the previous job.
        clearRecommendation()
        // Recommendations not triggered by the keyboard first emit a one-shot event asking to show
        // the keyboard.
        if (!openKeyboard) setState { copy(EventWrapper(true), recommendationState) }
        lastRecommendationKey = request.stickerId

        recommendationJob = viewModelScope.launch(Dispatchers.Default) {
            val stickers = request.realRequest()
            // With a minimum of 3, a result of 2 stickers publishes nothing and the state stays
            // idle.
            if (stickers.isEmpty() || stickers.size < StickerSettings.INSTANCE.minStickersNumber) return@launch
            // The source label in RecommendationReady records whether the keyboard or the reply
            // button started the request.
            setState {
                copy(requestShowKeyboard,
                    RecommendationReady(
                        if (openKeyboard) "open_keyboard" else "sticker_reply_button", stickers
                    )
                )
            }
        }

    }

    companion object {
    }
}
