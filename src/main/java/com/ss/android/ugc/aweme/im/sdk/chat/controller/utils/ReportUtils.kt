/*
 * Starts a report for a chat conversation, either by opening a report page directly or by opening
 * the chat with report selection data already stored. report builds the parameters on a background
 * coroutine. In one-step mode, sendReportV2 fetches messages from a pager, picks reportable ones
 * and passes them to openReportPage. openReportPage encodes the parameters and the selected
 * message ids as URI query parameters. Otherwise ReportChatMsgManager is filled, keyed by
 * conversation id, before the chat router opens the chat. All selection paths share
 * maxSelectCount, which is fixed when the object is first initialized.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.controller.utils

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.im.config.OneStepReport
import app.im.config3.SelectCountConfig
import app.lifecycle.asLifecycleOwner
import app.resources.ResourceIds4
import bulletinboard.BulletinBoardExtKt.getBulletinIdFromMessage
import bulletinboard.BulletinBoardExtKt.isBulletinBoardMessage
import chat.feedback.MessageFilter
import chat.feedback.MessagePagerFactory
import chat.feedback.MessageSelector
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.MessageStatus
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.base.utils.NetworkManager
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg.ReportChatMsgManager
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.Logger
import com.ss.android.ugc.aweme.im.service.service.IReportUtils
import dm.config.RetestOptimizingConfig
import im.chat.ui.InteractLauncher
import im.helper.MessageHelper
import im.json.JsonPrinter
import im.services.ChatSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.toast.ToastBuilder2 as ToastBuilder

object ReportUtils : IReportUtils {
    /**
     * Read once at object initialization, so a later change to the one-step flag does not change
     * this cap. It limits both limitMessages and selectMessagesNear.
     */
    private val maxSelectCount =
        if (OneStepReport.instance.isOneStepReport()) SelectCountConfig.instance.maxCount() else 5

    override fun report(
        builder: IReportUtils.ReportSource,
        activity: Activity,
        entrance: String,
        msg: Message2?,
        shouldLog: Boolean
    ) {
        if (RetestOptimizingConfig.INSTANCE.isEnabled) {
            NetworkManager.getInstance().reset()
        }

        // This scope is not tied to the activity. If builder.build() returns null, the coroutine
        // ends without opening anything and without logging.
        CoroutineScope(Dispatchers.Default).launch {
            val params = builder.build() ?: return@launch
            val reportMessages = ReportMessages(msg = msg)

            if (OneStepReport.instance.isOneStepReport()) {
                // sendReportV2 only launches further coroutines and returns at once, so the entry
                // log below can be written before any messages are fetched.
                sendReportV2(activity, params, msg)
            } else {
                val conversationId = params.conversationId
                // Stored messages are cleared before new ones are stored, so a selection from an
                // earlier report on the same conversation does not carry over.
                ReportChatMsgManager.removeMessages(conversationId)
                ReportChatMsgManager.putUnreadCount(conversationId, params.conversationType)

                // Suspends while the pager fetches. If no pager exists or the fetch returns null,
                // defaultSelectedMessages stays null and null is what gets stored below.
                applyDefaultSelectedMessages(reportMessages, conversationId, params.businessId)

                ReportChatMsgManager.putMessages(conversationId, reportMessages.defaultSelectedMessages)

                ReportChatMsgManager.putCountCache(conversationId, params.cacheCount)
                ReportChatMsgManager.INSTANCE.setPending(params.isPending)
                ReportChatMsgManager.INSTANCE.setDeleting(params.isDeleting)

                // Follower, following and follow-status values are set only when present;
                // otherwise the IMUser defaults remain.
                val user = IMUser().apply {
                    uid = params.ownerId
                    nickName = params.nickName
                    uniqueId = params.uniqueId
                    avatarThumb = params.avatarThumb
                    params.followerCount?.let { count -> followerCount = count.toInt() }
                    params.followingCount?.let { count -> followingCount = count.toInt() }
                    params.followStatus?.let { status -> followStatus = status.toInt() }
                }
                ChatSettings.getServices()
                    .chatRouter()
                    .openChat(activity, params.conversationId, user, params)
            }

            if (shouldLog) {
                // Type 3 maps to "group_chat" and type 1 maps to "stranger". Every other type,
                // including 6, is logged as "private".
                val enterType = when (params.conversationType) {
                    3 -> "group_chat"
                    1 -> "stranger"
                    else -> "private"
                }
                Logger.reportConversationEntry(params.conversationId, enterType, params.enterFrom)
            }
        }
    }

    /**
     * Uses the caller's list as given: no reportability filter and no maxSelectCount cap are
     * applied.
     */
    fun reportSelectedMessages(activity: Activity, params: ChatReportParams, selectMsgList: List<Message2>) {
        openReportPage(activity, params, selectMsgList)
    }

    /**
     * defaultSelectedMessages is a var so that applyDefaultSelectedMessages can fill it in after
     * construction.
     */
    private data class ReportMessages(val msg: Message2? = null, var defaultSelectedMessages: List<Message2>? = null)

    private fun sendReportV2(activity: Activity, params: ChatReportParams, msg: Message2?) {
        val pager = MessagePagerFactory.getInstance().createPager(
            params.conversationId, params.businessId, params.conversationType, true, null, false
        )
        /**
         * If the activity cannot be turned into a lifecycle owner, nothing runs and no toast
         * appears. Running in lifecycleScope cancels the fetch when the activity is destroyed.
         */
        CoroutineScope(Dispatchers.Main).launch {
            (activity.asLifecycleOwner())?.lifecycleScope?.launch {
                val messages = pager.fetchNewer()
                // With no anchor message, the first maxSelectCount reportable messages are taken.
                // With an anchor, the selection is made around that message instead.
                val selected = if (msg == null) {
                    limitMessages(messages)
                } else {
                    selectMessagesNear(messages, msg)
                }
                // An empty selection shows a toast instead of opening a report page with no
                // messages.
                if (selected.isEmpty()) {
                    ToastBuilder(activity).setMessage(activity.getString(ResourceIds4.noMessageSelected)).show()
                } else {
                    openReportPage(activity, params, selected)
                }
            }
        }
    }

    /**
     * A null reportMessages still triggers the fetch, but the result is then thrown away.
     */
    private suspend fun applyDefaultSelectedMessages(reportMessages: ReportMessages?, conversationId: String, businessID: BusinessID?) {
        val pager = MessagePagerFactory.getInstance().findPager(conversationId, businessID) ?: return
        val messages = pager.fetchMessages() ?: return
        val msg = reportMessages?.msg

        if (msg == null) {
            reportMessages?.defaultSelectedMessages = limitMessages(messages)
        } else {
            reportMessages?.defaultSelectedMessages = selectMessagesNear(messages, msg)
        }
    }

    private fun newDmFlowParam(): String {
        return if (OneStepReport.instance.isOneStepReport()) "1" else "0"
    }

    private fun openReportPage(activity: Activity, params: ChatReportParams, selected: List<Message2>) {
        val uriBuilder = Uri.Builder().apply {
            appendQueryParameter("owner_id", params.ownerId)
            appendQueryParameter("report_type", params.reportType)
            // A null enterFrom falls back to "im". The other values are appended as they are.
            appendQueryParameter("enter_from", params.enterFrom ?: "im")
            appendQueryParameter("object_id", params.objectId)
            appendQueryParameter("entrance", params.entrance)
            appendQueryParameter("enter_method", params.enterMethod)
            appendQueryParameter("new_dm_flow", newDmFlowParam())
            appendQueryParameter("biz_app_id", params.businessId.value.toString())

            // Type 3 sends the conversation id as con_short_id together with the name. Type 6
            // sends shortId instead. Any other type sends no con_short_id.
            if (params.conversationType == 3) {
                appendQueryParameter("con_short_id", params.conversationId)
                appendQueryParameter("conversation_name", params.conversationName)
            }
            if (params.conversationType == 6) {
                appendQueryParameter("con_short_id", params.shortId.toString())
            }
            // The whole extra JSON goes into a single query parameter, and Uri.Builder
            // percent-encodes it.
            appendQueryParameter("extra", buildExtraJson(params, selected))
        }

        val bundle = Bundle().apply {
            putBoolean("new_dm_flow", OneStepReport.instance.isOneStepReport())
            putString("report_type", params.reportType)
        }

        InteractLauncher()
            .openInteractPage(activity, uriBuilder, bundle)
    }

    /**
     * The "bulletin_im" report type lists bulletin entries; any other type lists plain message
     * ids. unique_id and is_blocked are added only when they are non-null.
     */
    private fun buildExtraJson(params: ChatReportParams, selected: List<Message2>): String {
        return JsonObject().apply {
            addProperty("conversation_id", params.conversationId)
            if (params.reportType == "bulletin_im") {
                addProperty("bulletin_msg_list", bulletinMsgListJson(selected))
            } else {
                addProperty("msg_list", msgIdListJson(selected))
            }
            params.uniqueId?.let { uniqueId ->
                addProperty("unique_id", uniqueId)
            }
            params.isBlocked?.let { isBlocked ->
                addProperty("is_blocked", isBlocked)
            }
        }.let(JsonPrinter::toJsonString)
    }

    /**
     * Keeps only the messages that MessageFilter allows for "report". Example: ids 11 and 12 give
     * "11,12". A null list or a null filter result gives "".
     */
    private fun msgIdListJson(messages: List<Message2>?): String {
        if (messages != null) {
            val filtered = MessageFilter.filterByType(messages, "report")
            if (filtered != null) {
                return filtered
                    .map(Message2::getMsgId)
                    .joinToString(",")
            }
        }
        return ""
    }

    /**
     * The JSON array text is built by hand, e.g. [{"id":"7","type":"im_msg"}]. Because it is then
     * added as a string property, it ends up escaped inside the extra JSON.
     */
    private fun bulletinMsgListJson(messages: List<Message2>?): String {
        if (messages != null) {
            return "[${messages.joinToString(",", "", "") { msg ->
                JsonObject().apply {
                    if (isBulletinBoardMessage(msg)) {
                        addProperty("id", getBulletinIdFromMessage(msg))
                        addProperty("type", BULLETIN_BOARD_MSG)
                    } else {
                        addProperty("id", msg.msgId.toString())
                        addProperty("type", IM_MSG)
                    }
                }.let(JsonPrinter::toJsonString)
            }}]"
        }
        return ""
    }

    private const val BULLETIN_BOARD_MSG = "bulletin_msg"
    private const val IM_MSG = "im_msg"

    /**
     * Only the reportable subset is passed to MessageSelector, capped at maxSelectCount.
     * currentMsg may itself fail the filter and so be absent from that subset.
     */
    fun selectMessagesNear(messages: List<Message2>, currentMsg: Message2): List<Message2> {
        return MessageSelector().select(
            filterReportableMessages(messages), currentMsg, maxSelectCount
        )
    }

    /**
     * Keeps list order and takes the first entries. Example: with a cap of 5 and 8 reportable
     * messages, the first 5 in list order are returned.
     */
    fun limitMessages(messages: List<Message2>): List<Message2> {
        return filterReportableMessages(messages)
            .take(maxSelectCount)
    }

    fun filterReportableMessages(messages: List<Message2>): List<Message2> {
        return messages.filter(ReportUtils::isReportableMessage)
    }

    /**
     * Hidden messages are rejected first. Otherwise three checks must all hold: msgType is not in
     * the listed set, msgStatus is 2 or 5, and messageStatus is AVAILABLE.
     */
    fun isReportableMessage(message: Message2): Boolean {
        if (MessageHelper.isHidden(message)) {
            return false
        }

        val msgType = when (message.msgType) {
            -1, 1, 15, 1022, 1023, 1026, 1030, 1031, 1039, 4000, 4001, 4002, 4007, 4008, 4010, 4011, 4013, 4020 -> false
            else -> true
        }

        val msgStatus = when (message.msgStatus) {
            2, 5 -> true
            else -> false
        }

        val status = message.messageStatus == MessageStatus.AVAILABLE

        // Uses non-short-circuit and, so all three checks are evaluated, and any false result
        // rejects the message.
        return msgType and msgStatus and status
    }

    /**
     * Delegates to the singleton, so calls made through the service and direct calls share the
     * same maxSelectCount and the same ReportChatMsgManager state.
     */
    @ServiceImpl
    class Service : IReportUtils {
        private val reportUtils = ReportUtils

        override fun report(
            builder: IReportUtils.ReportSource,
            activity: Activity,
            entrance: String,
            msg: Message2?,
            shouldLog: Boolean
        ) {
            reportUtils.report(builder, activity, entrance, msg, shouldLog)
        }
    }
}
