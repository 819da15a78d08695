/*
 * Decides whether a chat shows a preshown sticker footer, loads and prepares its config, and puts
 * a fake sticker message at the head of the message list while the footer is visible. onPrepared
 * calls fetchPreshownSticker when the stored layout flag allows it. That method runs at most once:
 * it checks eligibility, records the enter time, fetches and trims the config, expands its sticker
 * items and hands the result to updateConfig. decorateMessageList reads the resulting state on
 * each list update. updateScore reports at most one user action for the scene id saved by
 * updateConfig.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import app.im.config.StickerReverse
import app.im.session.ImConversationWithUser
import im.event.OnSendMessageEvent
import im.event.SendEvent
import app.chat.fake.FakeMessage
import fakemessage.FakeStickerContent
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListFooterState as FooterState
import footerconfig.FooterConfig
import footerconfig.FooterItemSource
import im.client2.ConversationApi
import im.client2.ImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ss.android.common.util.TimeUtils
import androidx.lifecycle.viewModelScope
import app.quavoria.QuavoRiaStickerSetMsg
import im.util.IMLog
import app.sticker.preshown.PreshownAction
import app.sticker.preshown.PreshownStickerActionMetaData
import app.sticker.preshown.PreshownStickerMetaData
import app.sticker.preshown.StickerCategory
import chat.session.SessionState
import user.UserEligibility
import assem.vm.HierarchyDataRequests
import assem.vm.EventWrapper
import assem.vm.HierarchyDataLazy

/**
 * Holds the preshown sticker footer of a chat and injects the footer message into the message list
 * while the footer is showing.
 */
class MessageListFooterViewModel : AssemViewModel<FooterState>() {
    /**
     * Resolved lazily from the view hierarchy; every KV read and write here is keyed by its
     * sessionInfo conversationId and businessId.
     */
    private val chatService: SessionState by HierarchyDataLazy(true, HierarchyDataRequests.create(this, SessionState::class.java, null))

    /**
     * Cached footer message, reused across decorateMessageList calls while its uuid matches the
     * current config's sceneId.
     */
    private var preshownMessage: Message2? = null

    /**
     * Guards [fetchPreshownSticker] so that the preshown config is fetched only once.
     */
    @Volatile
    private var fetchStarted: Boolean = false
    /**
     * Consumed by the first updateScore call whatever its action, so each view model reports at
     * most one score action.
     */
    private var scoreActionTriggered: Boolean = false
    /**
     * Holds the latest non-null sceneId from updateConfig; while it stays null, updateScore sends
     * nothing.
     */
    private var sceneId: String? = null

    override fun defaultState(): FooterState {
        // The footer starts hidden, with the other two state fields null.
        return FooterState(null, false, null)
    }

    override fun onPrepared() {
        super.onPrepared()
        // toBooleanStrictOrNull accepts only "true" or "false" exactly, so a missing key or any
        // other text counts as false and no fetch starts here.
        viewModelScope.launch(Dispatchers.Main) {
            val stackFromBottom =
                ConversationApi.companion.getKvValue(
                    chatService.sessionInfo.conversationId,
                    "last_stack_from_bottom_state",
                    chatService.sessionInfo.businessId
                )?.toBooleanStrictOrNull() == true

            if (stackFromBottom) {
                fetchPreshownSticker(true)
            }
        }
    }

    // skipped unless scoring is enabled and the chat qualifies for a preshown sticker
    private fun shouldSkipPreshown() =
        !(IMStickerApi.get().preshownConfig.isScoreEnabled
                && !StickerReverse.instance.isStickerReverseEnabled
                && !chatService.sessionInfo.isOneToOne
                && !chatService.sessionInfo.isFromAd
                && !((chatService.sessionInfo as? ImConversationWithUser)?.isVerified ?: false)
                && !IMStickerApi.get().stickerStore.hasPreshown(chatService.sessionInfo.conversationId)
                && chatService.sessionInfo.imUser?.let { UserEligibility.isEligible(it) } != true)

    /**
     * @param shouldShow whether the footer is shown once the config is loaded
     */
    fun fetchPreshownSticker(shouldShow: Boolean) {
        // The flag is set before the eligibility check, so a call that gets skipped still blocks
        // every later call.
        if (fetchStarted) {
            return
        }
        fetchStarted = true

        // don't fetch the preshown config if it is unqualified
        if (shouldSkipPreshown()) {
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            // Read before the new timestamp is written below, so the metadata carries the previous
            // visit's time in seconds; it is null when isPreshown is off or the stored value is
            // missing or not numeric.
            val lastEnterChatSecond =
                if (IMStickerApi.get().preshownConfig.isPreshown) {
                    ConversationApi.companion.getKvValue(
                        chatService.sessionInfo.conversationId,
                        "last_enter_chat_timestamp",
                        chatService.sessionInfo.businessId
                    )?.toLongOrNull()
                } else null
            if (IMStickerApi.get().preshownConfig.isPreshown) {
                // Runs as a separate child coroutine, so the config fetch does not wait for the
                // write. It stores whole seconds, e.g. 12345678 ms becomes "12345".
                viewModelScope.launch {
                    ConversationApi.companion.setKvValue(
                        chatService.sessionInfo.conversationId,
                        "last_enter_chat_timestamp",
                        (System.currentTimeMillis() / 1000).toString(),
                        chatService.sessionInfo.businessId
                    )
                }

            }

            // Built from the conversation, the session info, its user and the previous enter time.
            val metadata = PreshownStickerMetaData(
                ImClient.companion.forBusiness(chatService.sessionInfo.businessId)
                    .getConversation(chatService.sessionInfo.conversationId),
                chatService.sessionInfo,
                chatService.sessionInfo.imUser,
                lastEnterChatSecond, 0L, 0L, 48, null
            )

            IMLog.debug("MessageListFooterViewModel", "fetching preshown config with metadata $metadata")

            // A null fetch result or null config leaves state unchanged. Only batch configs are
            // trimmed: with limit 3 and 5 items the first 3 stay, and a null or non-positive limit
            // keeps them all. Their text also gets the new-member placeholder filled in.
            val initialConfig = IMStickerApi.get().preshownConfig.fetchConfig(metadata, force = true)?.config?.let { config ->
                if (config.isBatch == true) {
                    val items = config.items
                        ?.toMutableList()
                        ?.let { mutableList ->
                            val limit = config.limit ?: 0
                            if (limit > 0) {
                                mutableList.take(limit)
                            } else {
                                mutableList
                            }
                        }

                    config.copy(
                        text = config.text?.let {
                            replaceNewMemberPlaceholder(it)
                        },
                        items = items
                    )
                } else {
                    config
                }
            }

            // Sticker ids are expanded before the state update, so the UI only sees items with
            // concrete stickers.
            initialConfig?.let { buildStickerItems(it) }?.let {
                updateConfig(it, shouldShow)
            }
        }
    }

    /**
     * Text with the placeholder gets the stored last-added member name, or an empty string when
     * none is stored. A result that comes out empty falls back to the original text, and text
     * without the placeholder is returned unchanged.
     */
    private fun replaceNewMemberPlaceholder(text: String): String {
        return if (text.contains("{s_newGroupMember}")) {
            (ConversationApi.companion.getKvValue(
                chatService.sessionInfo.conversationId,
                "last_added_member_name",
                chatService.sessionInfo.businessId
            ) ?: "").let {
                IMLog.debug("MessageListFooterViewModel", "last new joiner name: $it")
                text.replace("{s_newGroupMember}", it)
            }
        } else {
            ""
        }.takeIf { it.isNotEmpty() } ?: text
    }

    /**
     * Synchronized so that concurrent callers cannot both pass the flag check before it is set.
     */
    @Synchronized
    fun updateScore(action: PreshownAction) {
        IMLog.debug("MessageListFooterViewModel", "update score with ${action.label} for sceneId $sceneId, action triggered: $scoreActionTriggered")
        if (scoreActionTriggered) {
            return
        }
        scoreActionTriggered = true

        // The flag is already consumed here, so a non-scoring first action also suppresses every
        // later scoring action.
        if (action == PreshownAction.NON_SCORE_UPDATING_ACTION) {
            return
        }

        sceneId.let { id ->
            if (id != null) {
                IMLog.debug("MessageListFooterViewModel", "update score with ${action.label} in scene $id")
                // Uses a fresh scope rather than viewModelScope, so the report is not cancelled
                // when this view model is cleared.
                CoroutineScope(Dispatchers.Main).launch {
                    // Sends local seconds, server seconds, the action label and the scene id.
                    val metadata = PreshownStickerActionMetaData(
                        System.currentTimeMillis() / 1000, TimeUtils.getServerTimeSecond(), null,
                        action.label,
                        id
                    )

                    val afterConfig = IMStickerApi.get().preshownConfig.fetchScoreConfig(metadata, force = true)
                    IMLog.debug("MessageListFooterViewModel", "update delta score: ${afterConfig?.score}")
                    // A null response leaves the stored max count untouched; otherwise the
                    // returned score becomes the new max count.
                    afterConfig?.let {
                        IMStickerApi.get().preshownConfig.setPreshownMaxCount(it.score)
                    }
                }
            }
        }
    }

    /**
     * Each source id expands to one item per selvirio sticker found. Items without source ids pass
     * through unchanged.
     */
    private fun buildStickerItems(config: FooterConfig): FooterConfig {
        // A null item list stays null. An item whose ids list is empty yields no items at all. If
        // id a finds two stickers and id b finds none but the item carries a fallback sticker, the
        // item becomes three items.
        return config.copy(
            items =
                config.items?.flatMap { item ->
                    item.source?.ids?.flatMap { id ->
                        val stickers = IMStickerApi.get().stickerStore.findSelvirioStickers(id)
                        if (stickers.isEmpty()) {
                            // The fallback item uses the sticker's setId as its text and drops its
                            // source, so it is not expanded again.
                            item.source?.sticker?.let { listOf(item.copy(text = it.setId, sticker = it, source = null)) }
                                ?: emptyList()
                        } else {
                            // Each found sticker becomes a static sticker message using the first
                            // mid-resolution URL and its size. The item's source is narrowed to
                            // the single id that produced it.
                            stickers.map { sticker ->
                                val quavoRiaSticker =
                                    QuavoRiaStickerSetMsg(
                                        stickerId = sticker.id.toString(),
                                        setId = sticker.stickerSetId.toString(),
                                        category = StickerCategory.SELVIRIO_STICKER_STATIC.value,
                                        creatorUid = sticker.creatorUid.toString(),
                                        staticWebpUrl = sticker.stickerUrl.midResolutionUrl?.urlList?.firstOrNull(),
                                        staticUrl = sticker.stickerUrl.uri,
                                        width = sticker.stickerUrl.midResolutionUrl?.width,
                                        height = sticker.stickerUrl.midResolutionUrl?.height
                                    )
                                item.copy(sticker = quavoRiaSticker, source = FooterItemSource(listOf(id), null))
                            }
                        }
                    } ?: listOf(item)
                }
        )
    }

    private fun updateConfig(preshownConfig: FooterConfig?, shouldShow: Boolean) {
        IMLog.debug("MessageListFooterViewModel", "update config to ${preshownConfig?.sceneId}")

        // A config without a sceneId keeps the previous sceneId, so later score updates still go
        // to the old scene.
        preshownConfig?.sceneId?.let {
            sceneId = it
        }

        setState {
            copy(
                config = preshownConfig,
                isShowing = shouldShow
            )
        }
    }

    /**
     * Clearing the config is enough to hide the footer, since decorateMessageList needs a non-null
     * config. isShowing is left as it was, and an event fires only if the footer was showing.
     */
    fun dismissPreshownSticker() {
        IMLog.debug("MessageListFooterViewModel", "dismissPreshownSticker")
        setState {
            copy(
                config = null,
                event = if (isShowing) EventWrapper(Unit) else event
            )
        }
    }

    fun triggerFooterEvent() {
        setState {
            // A new wrapper is made on every call, so observers see each trigger as a separate
            // event.
            copy(event = EventWrapper(Unit))
        }
    }

    fun decorateMessageList(event: SendEvent, list: List<Message2>): List<Message2> {
        // For this send event the call only reports a score. It returns the list unchanged with no
        // footer, even while the footer is showing.
        if (event is OnSendMessageEvent && event.message.msgStatus == 1) {
            updateScore(PreshownAction.SEND_MSG)
            return list
        }

        val footerState = state
        val footerConfig = footerState.config

        return if (footerConfig != null && footerState.isShowing) {
            ArrayList<Message2>().apply {
                // the footer message is rebuilt only when the scene id changes
                if (preshownMessage == null || preshownMessage?.uuid != footerConfig.sceneId) {
                    preshownMessage = FakeMessage.FakeMessageBuilder()
                        .withContent(FakeStickerContent(footerConfig))
                        .withMsgType(4042)
                        .build()
                    preshownMessage?.uuid = footerConfig.sceneId

                    // Gives the footer an index one above the first message's index. With an empty
                    // list the builder's index is kept.
                    list.firstOrNull()?.let {
                        preshownMessage?.index = it.index + 1
                    }
                }

                preshownMessage?.let {
                    add(it)
                }
                // The footer sits at position 0, ahead of every real message.
                addAll(list)
            }
        } else {
            // With no config or a hidden footer, the caller's own list instance is returned.
            list
        }
    }

    companion object
}
