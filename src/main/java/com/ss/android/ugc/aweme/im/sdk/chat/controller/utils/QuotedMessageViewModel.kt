/*
 * Keeps in-memory caches that link quoted messages to the replies quoting them, and writes each
 * quoted message's serialized QuotedTemplate into its replies' localExt. onMessageEvent is the
 * entry point: on the main dispatcher it records replies in repliedMsgsByQuotedId, builds
 * templates for quoted messages it already has, and sends changed replies to updateMessages in one
 * batch. Quoted messages not in hand go to tryFetchFromDbThenRemote, which reads the database on
 * the IO dispatcher and asks the server for the rest. Both paths end in updateMsgCaches, which
 * fills the caches and patches waiting replies; getRepliedTemplate reads the cache and falls back
 * to the stored JSON.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.controller.utils

import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.internal.utils.CallerTag
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import app.subscribe.AssemFragmentState
import app.im.dispatch.MessageDispatcher
import im.callback.Listener
import im.client2.MessageOperator
import im.event.MessageCollectionEvent
import im.event.MessageEvent
import im.event.MessageListEvent
import im.event.MessageListWithFlagEvent
import im.event.MessageRefreshEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent
import im.reftype.PrivateRefTypeCode
import im.template.QuotedTemplate
import im.util.IMLog
import com.ss.android.ugc.aweme.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class QuotedMessageViewModel :
    AssemViewModel<AssemFragmentState>() {

    // Reference types whose quoted message carries a template
    private val supportedRefTypes = buildList {
        // Membership is tested on ref_message_type converted to Int. A missing reference or type
        // gives null, which is never in this list, so such messages are treated as unsupported.
        add(7)
        PrivateRefTypeCode.codes()
        add(1803)
        PrivateRefTypeCode.codes()
        add(1802)
        PrivateRefTypeCode.codes()
        add(1805)
    }

    /**
     * Written by updateMsgCaches for every loaded or refreshed message, keyed by msgId; a later
     * copy replaces an earlier one.
     */
    private val messageById = ConcurrentHashMap<Long, Message2>()
    /**
     * Keyed by the quoted message's id. A key is present only after a template was built, which
     * MessageRefreshEvent relies on. Only non-null templates are put, since ConcurrentHashMap
     * rejects null values.
     */
    private val quotedTemplateById = ConcurrentHashMap<Long, QuotedTemplate?>()
    /**
     * Each write replaces the list with a new one (orEmpty() + m) rather than mutating it. A reply
     * delivered twice is appended twice.
     */
    private val repliedMsgsByQuotedId = ConcurrentHashMap<Long, List<Message2>>()

    /**
     * For a reply quoting id 42, reads quotedTemplateById[42]. A missing entry casts to null, and
     * a template of another subclass throws and is mapped to null. Either case falls back to
     * parsing the reply's stored JSON into clazz. Returns null when the reply has no referenced
     * id.
     */
    fun <T : QuotedTemplate> getRepliedTemplate(
        repliedMsg: Message2,
        clazz: Class<T>,
    ): T? {
        val quotedId = repliedMsg.referenceInfo?.referenced_message_id ?: return null
        val quotedTemplate = try {
            clazz.cast(quotedTemplateById[quotedId])
        } catch (e: ClassCastException) {
            null
        }
        return quotedTemplate ?: repliedMsg.localExt[KEY_QUOTED_TEMPLATE]?.let {
            try {
                JsonUtils.fromJson(it, clazz)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Runs in viewModelScope, so work stops when the ViewModel is cleared. curImMsgList is read
     * only for OnSendMessageEvent, and other SendEvent types are ignored.
     */
    fun onMessageEvent(event: SendEvent, curImMsgList: List<Message2>) {
        viewModelScope.launch(Dispatchers.Main) {
            when (event) {
                is MessageEvent -> {
                    val msgs = event.messages
                    if (msgs.isEmpty()) {
                        return@launch
                    }

                    val idsToFetch = mutableSetOf<Long>()
                    val updateMsgs = mutableListOf<Message2>()
                    msgs.forEach { m ->
                        if (m.referenceInfo?.ref_message_type?.toInt() !in supportedRefTypes) {
                            if (idsToFetch.contains(m.msgId)) {
                                idsToFetch.remove(m.msgId)

                                val quotedTemplate = QuotedTemplate.fromMessage(m)
                                if (quotedTemplate != null) {
                                    quotedTemplateById[m.msgId] = quotedTemplate
                                    val json = JsonUtils.toJson(quotedTemplate)
                                    repliedMsgsByQuotedId[m.msgId]?.forEach {
                                        applyTemplateToMsg(it, json)?.also { updateMsgs.add(it) }
                                    }
                                }
                            }
                            return@forEach
                        }

                        val quotedId = m.referenceInfo?.referenced_message_id
                        // A zero or negative id is treated as no quote.
                        if (quotedId == null || quotedId <= 0) {
                            return@forEach
                        }
                        synchronized(this@QuotedMessageViewModel) {
                            repliedMsgsByQuotedId[quotedId] = repliedMsgsByQuotedId[quotedId].orEmpty() + m
                        }
                        // The search covers the whole batch, so a quoted message placed after its
                        // reply is still found without a fetch.
                        if (quotedTemplateById[quotedId] == null) {
                            val quotedMsg = msgs.firstOrNull { it.msgId == quotedId }
                            if (quotedMsg == null) {
                                // A set, so a quoted id wanted by several replies is fetched once.
                                idsToFetch.add(quotedId)
                                return@forEach
                            }

                            val quotedTemplate = QuotedTemplate.fromMessage(quotedMsg)
                            if (quotedTemplate != null) {
                                quotedTemplateById[quotedId] = quotedTemplate
                                val json = JsonUtils.toJson(quotedTemplate)
                                repliedMsgsByQuotedId[quotedId]?.forEach {
                                    applyTemplateToMsg(it, json)?.also { updateMsgs.add(it) }
                                }
                            }
                        }
                    }
                    // Called even when updateMsgs is empty.
                    MessageOperator.forBusiness(BusinessID.SNAIL_IM)
                        .updateMessages(
                            CallerTag("QuotedTemplateViewModel"),
                            updateMsgs,
                            true
                        )

                    // The first message's conversation id is used for every fetched id.
                    msgs.firstOrNull()?.conversationId?.also {
                        tryFetchFromDbThenRemote(idsToFetch.toList(), it)
                    }
                }

                is MessageListWithFlagEvent -> {
                    // Failed loads are dropped without touching the caches.
                    if (!event.isSuccess) {
                        return@launch
                    }
                    updateFromMsgList(event.messages)
                }

                is MessageListEvent -> {
                    if (!event.isSuccess) {
                        return@launch
                    }
                    updateFromMsgList(event.messages)
                }

                is MessageCollectionEvent -> {
                    updateFromMsgList(event.messages)
                }

                is OnSendMessageEvent -> {
                    val msg = event.message
                    // Unlike MessageEvent, there is no check that the id is positive.
                    val quotedMsgId = msg.referenceInfo?.referenced_message_id ?: return@launch
                    if (msg.referenceInfo?.ref_message_type?.toInt() !in supportedRefTypes) {
                        return@launch
                    }
                    synchronized(this) {
                        repliedMsgsByQuotedId[quotedMsgId] = repliedMsgsByQuotedId[quotedMsgId].orEmpty() + msg
                    }

                    val quotedTemplate = quotedTemplateById[quotedMsgId]
                    if (quotedTemplate != null) {
                        // 如果已经有模板，可以直接更新信息
                        MessageOperator.forBusiness(BusinessID.SNAIL_IM)
                            .updateMessages(
                                CallerTag("QuotedTemplateViewModel"),
                                listOf(msg.apply {
                                    // Writes unconditionally, unlike applyTemplateToMsg, which
                                    // skips unchanged JSON.
                                    localExt[KEY_QUOTED_TEMPLATE] = JsonUtils.toJson(quotedTemplate)
                                }),
                                false
                            )
                    } else {
                        // 检查消息列表是否包含该被引用消息
                        val quotedMsg = curImMsgList.firstOrNull { it.msgId == quotedMsgId }
                        if (quotedMsg != null) {
                            // If no template can be built, nothing is written and no fetch is
                            // made.
                            QuotedTemplate.fromMessage(quotedMsg)?.also {
                                quotedTemplateById[quotedMsgId] = it
                                val json = JsonUtils.toJson(it)
                                applyTemplateToMsg(msg, json)?.also { m ->
                                    MessageOperator.forBusiness(BusinessID.SNAIL_IM)
                                        .updateMessages(
                                            CallerTag("QuotedTemplateViewModel"),
                                            listOf(m),
                                            false
                                        )
                                }
                            }
                        } else {
                            // The fetch uses the reply's own conversation id.
                            tryFetchFromDbThenRemote(listOf(quotedMsgId), msg.conversationId)
                        }
                    }
                }

                is MessageRefreshEvent -> {
                    // Rebuilds only messages already known to be quoted, so a changed quoted
                    // message updates its replies' stored JSON.
                    val msgs = event.messages.filter {
                        quotedTemplateById.containsKey(it.msgId)
                    }
                    updateMsgCaches(msgs)
                }
            }
        }
    }

    /**
     * Unlike MessageEvent, this never builds templates from messages in the list itself. Each
     * supported reply without a cached template queues its quoted id, even if the quoted message
     * is in msgList. The list can hold the same id more than once.
     */
    private suspend fun updateFromMsgList(msgList: List<Message2>) {
        if (msgList.isEmpty()) {
            return
        }
        val updateMsgs = mutableListOf<Message2>()
        val idsToFetch = mutableListOf<Long>()
        val refMsgs = msgList.filter { it.referenceInfo?.ref_message_type?.toInt() in supportedRefTypes }
        refMsgs.forEach { m ->
            val quotedId = m.referenceInfo?.referenced_message_id ?: return@forEach
            // This write is not synchronized, unlike the ones in onMessageEvent.
            repliedMsgsByQuotedId[quotedId] = repliedMsgsByQuotedId[quotedId].orEmpty() + m

            val quoteTemplate = quotedTemplateById[quotedId]
            val json = if (quoteTemplate != null) {
                JsonUtils.toJson(quoteTemplate)
            } else {
                null
            }
            if (json != null) {
                applyTemplateToMsg(m, json)?.also { updateMsgs.add(it) }
            } else {
                idsToFetch.add(quotedId)
            }
        }
        MessageOperator.forBusiness(BusinessID.SNAIL_IM)
            .updateMessages(
                CallerTag("QuotedTemplateViewModel"),
                updateMsgs,
                true
            )

        msgList.firstOrNull()?.conversationId?.also {
            tryFetchFromDbThenRemote(idsToFetch, it)
        }
    }

    /**
     * Treats every message as a possible quoted message: caches it, builds its template, and
     * patches each reply recorded under its id. onUpdated fires for every message before any
     * template work, whether or not a template results. This can run on the IO dispatcher or on
     * the fetch listener's thread.
     */
    private fun updateMsgCaches(
        msgList: List<Message2>,
        onUpdated: ((Long) -> Unit)? = null
    ) {
        if (msgList.isEmpty()) {
            return
        }
        val updateMsgList = mutableListOf<Message2>()
        msgList.forEach {
            onUpdated?.invoke(it.msgId)
            messageById[it.msgId] = it

            val quotedTemplate = QuotedTemplate.fromMessage(it)
            if (quotedTemplate != null) {
                quotedTemplateById[it.msgId] = quotedTemplate
                val json = JsonUtils.toJson(quotedTemplate)
                // Changed replies are collected through the side effect in also, not through the
                // mapped result.
                repliedMsgsByQuotedId[it.msgId]?.mapNotNull { m ->
                    applyTemplateToMsg(m, json)?.also {
                        updateMsgList.add(it)
                    }
                }
            }
        }
        MessageOperator.forBusiness(BusinessID.SNAIL_IM)
            .updateMessages(
                CallerTag("QuotedTemplateViewModel"),
                updateMsgList,
                true
            )
    }

    /**
     * Mutates m in place and returns it only when the stored JSON differs, so callers batch only
     * real changes. For example, if localExt already holds the same JSON, this returns null and
     * writes nothing.
     */
    private fun applyTemplateToMsg(m: Message2, json: String): Message2? {
        return (if (m.localExt[KEY_QUOTED_TEMPLATE] != json) m else null)?.apply {
            localExt[KEY_QUOTED_TEMPLATE] = json
        }
    }

    private suspend fun tryFetchFromDbThenRemote(ids: List<Long>, cvsId: String) {
        if (ids.isEmpty()) {
            return
        }

        withContext(Dispatchers.IO) {
            val businessId = BusinessID.SNAIL_IM
            // Starts with every requested id. Each message the database returns removes its id
            // through onUpdated, leaving only the ids the database lacked.
            val dbIds = ids.toMutableSet()
            // 尝试获取DB
            MessageOperator.forBusiness(businessId)
                .getMessagesByIds(ids).also { msgs ->
                    updateMsgCaches(msgs) { dbIds.remove(it) }

                    msgs.firstOrNull()?.conversationId?.also {
                        // Database hits are also buffered to MessageDispatcher under their own
                        // conversation id.
                        MessageDispatcher.DEFAULT.buffer(it, msgs, businessId)
                    }
                }

            // If the database held every id, no server request is made.
            if (dbIds.isEmpty()) {
                return@withContext
            }

            // DB获取不到，通过IM获取
            // 如果本地拉取不到该消息则通过SDK接口拉取
            MessageOperator.forBusiness(businessId)
                .fetchMessages(
                    dbIds.associateWith { cvsId },
                    object : Listener<List<Message2>> {
                        // Server results take the same cache path as database hits; a null list is
                        // ignored.
                        override fun onItem(item: List<Message2>?) {
                            item?.also {
                                updateMsgCaches(it)
                            }
                        }

                        // Every status passed here is logged as a failure, and no retry is made.
                        override fun onStatus(status: IMError?) {
                            IMLog.error(
                                "QuotedTemplateViewModel",
                                "Fetch from server failed ${
                                    status?.describe()
                                }"
                            )
                        }
                    }
                )
        }
    }

    /**
     * Holds no UI state; everything lives in the caches above.
     */
    override fun defaultState(): AssemFragmentState = object : AssemFragmentState {}

    companion object {
        /**
         * The localExt key under which replies store template JSON; getRepliedTemplate reads the
         * same key.
         */
        private const val KEY_QUOTED_TEMPLATE = "REPLIED_TEMPLATE"
    }
}
