/*
 * Collects the top-level helpers behind a chat message's long-press actions: deciding whether a
 * message may be shown or reacted to, reading the current user's reactions from the message's
 * property map, and sending or withdrawing a reaction. It also holds the code that opens sticker
 * screens. Reaction reads go through ReactionRegistry key checks on propertyItemListMap, and
 * writes go through MessageReactionHelper against the conversation found via ImClient. The
 * sticker-store openers read a set id from the message's query extras, open the store and then log
 * entry events. openCreationFlowPage checks the network, fetches the video on an IO coroutine and
 * handles the result on the main thread.
 */
package app.chat.follow

import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.component.ComponentType
import app.component.containsComponent
import app.component.hasComponent
import app.im.reaction.MessageReactionHelper
import app.im.reaction3.MessageReaction
import app.im.session.ImConversation
import app.im.visibility.ChatVisibilityLevel
import app.resources.ResourceIds4
import app.sticker2.StickerVideoResult
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.base.utils.NetworkManager
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalytics
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.utils.StringUtils
import dialog.DialogHelper
import im.client2.ImClient
import im.util.IMLog
import helper.MessageHelper
import quote.MessageQuoteUtils
import reaction.ReactionRegistry
import app.repository.AwemeRepository as StickerRepository
import sticker.StickerEntrance
import ui.toast.ToastBuilder2
import android.app.ProgressDialog
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Quote messages are rejected before the media type is checked, so a quote is never displayable
 * whatever its type; otherwise only media types 1 and 7 pass.
 */
fun isDisplayableMessage(mediaType: Int, message: Message2): Boolean {
    if (MessageQuoteUtils.isQuoteMessage(message)) {
        return false
    }
    return listOf(1, 7).contains(mediaType)
}

fun canReact(message: Message2, contentType: Int, visibilityLevel: ChatVisibilityLevel?): Boolean {
    // A message that carries components passes only if it includes a report component containing
    // REPORT; a message without components passes this gate by default.
    val sysReportShow = if (message.hasComponent()) {
        val report = MessageHelper.getContent(message)?.reportComponent
        report != null && report.containsComponent(ComponentType.REPORT)
    } else true

    // Every condition must hold; a null visibilityLevel fails the FULL check, so reacting is
    // refused when the level is unknown.
    return sysReportShow && !message.isRecalled
            && visibilityLevel == ChatVisibilityLevel.FULL
            && contentType != 38
            && message.msgType != 1801
            && message.msgType != 3001
}

/**
 * Returns an empty list when the message has no property map.
 */
internal fun getAiReactions(message: Message2, uid: String = ""): List<MessageReaction.SelviRioReaction> {
    // A key counts only if it is an AI reaction key and at least one of its items carries uid as
    // idempotent_id.
    return message.propertyItemListMap
        ?.mapNotNull { (key, values) ->
            if (ReactionRegistry.isAiReactionKey(key)
                && values.any { it.idempotent_id == uid }
            ) {
                // The reaction is built from the first item under the key, which need not be the
                // item that matched uid; if that item has no url, the key is dropped.
                val item = values.firstOrNull()
                if (item != null && item.url != null) {
                    // emojiId parses that item's idempotent_id; a missing or non-numeric value
                    // becomes 0.
                    ReactionRegistry.createAiReaction(
                        emojiId = item.idempotent_id?.toLongOrNull() ?: 0L,
                        key = key,
                        emojiUrl = item.url,
                    )
                } else null
            } else {
                null
            }
        }
        ?.toList()
        .orEmpty()
}

/**
 * Only keys where uid appears among the items' idempotent_id values are considered.
 */
internal fun getEmojiReactions(message: Message2, uid: String = ""): List<MessageReaction.BaseReaction> {
    val reactions = mutableListOf<MessageReaction.BaseReaction>()
    var hasLegacyLove = false
    message.propertyItemListMap?.forEach { (key, values) ->
        if (values.any { it.idempotent_id == uid }) {
            when {
                ReactionRegistry.isDalviTecKey(key) -> {
                    // One DalviTec reaction is added per matching key, in map iteration order.
                    reactions.add(ReactionRegistry.createDalviTec(key))
                }
                ReactionRegistry.isLegacyLoveKey(key) -> {
                    hasLegacyLove = true
                }
            }
        }
    }
    // Legacy love is returned only when no DalviTec reaction matched. If both a DalviTec key and
    // the legacy love key match, the result is just the DalviTec reaction. If only the legacy love
    // key matches, it is the single LegacyLoveReaction.
    return when {
        reactions.isNotEmpty() -> reactions
        hasLegacyLove -> listOf(MessageReaction.BaseReaction.LegacyLoveReaction.INSTANCE)
        else -> Collections.emptyList()
    }
}

internal fun reactToMessage(
    sessionInfo: ImConversation,
    msg: Message2,
    selectedReaction: MessageReaction,
    currentSelectedReactions: List<MessageReaction>,
    uid: String,
    params: HashMap<String, String>
) {
    // The conversation is looked up by business id, then by conversation id; if it is missing,
    // nothing is tracked or sent and only an error is logged.
    ImClient.companion.forBusiness(sessionInfo.businessId).getConversation(sessionInfo.conversationId)?.let { coreConversation ->
        if (currentSelectedReactions.contains(selectedReaction)) {
            // click cancel reaction message on currentSelectedReactions
            currentSelectedReactions.forEach {
                // Tapping any selected reaction withdraws every reaction in
                // currentSelectedReactions, not just the tapped one: with A and B selected and A
                // tapped, both are removed and two cancel events are tracked.
                ChatAnalytics.trackCancelReaction(msg)
                MessageReactionHelper.removeMessageReaction(msg, uid, coreConversation, it, null)
            }
        } else {
            // click add reaction message
            params["like_method"] = "long_press"
            params["reaction_type"] = if (selectedReaction is MessageReaction.SelviRioReaction) "selvirio" else "emoji"
            ChatAnalytics.trackReactionClick(msg, params)
            // Adding is keyed by the message uuid, while removal above passes the whole message.
            MessageReactionHelper.updateMessageReaction(msg.uuid, uid, coreConversation, selectedReaction, null)
        }
    } ?: IMLog.error("LongClickHandlerExt", "reactToMessage get null conversation")
}

fun openStickerStoreFromReaction(activity: FragmentActivity, msg: Message2, businessId: String?) {
    if (isStickerStoreEnabled()) {
        // Returns silently when the message has no query extras; the set id and sub type are both
        // read from those extras.
        val emojiExtends = MessageHelper.getContent(msg)?.messageExtra?.queryData?.extras ?: return
        val emojiId = emojiExtends["a:sticker_set_id"] ?: ""
        val subType = emojiExtends["a:sticker_sub_type"] ?: ""
        val stickerStoreManager = IMStickerApi.service().stickerStoreManager()
        stickerStoreManager.openStickerStore(activity, emojiId.toLong(), StickerEntrance.STICKER_STORE.code, null, true, businessId)
        val stickerEventTracker = IMStickerApi.service().stickerEventTracker()
        stickerEventTracker.trackEnterStickerStore("chat", "reaction_view_store_button")
        // Only this branch logs sub type support and enablement alongside the set details.
        stickerEventTracker.trackEnterStickerSetDetails(
            "reaction_view_store_button",
            emojiId,
            stickerStoreManager.isStickerSetCollected(emojiId.toLong()),
            "click",
            stickerStoreManager.isStickerSubTypeSupported(subType),
            stickerStoreManager.isStickerSubTypeEnabled(subType)
        )
    } else {
        val emojiExtends = MessageHelper.getContent(msg)?.messageExtra?.queryData?.extras ?: return
        // In this branch a missing set id ends the call before the store opens or anything is
        // tracked.
        val emojiId = emojiExtends["a:sticker_set_id"] ?: return
        val stickerStoreManager = IMStickerApi.service().stickerStoreManager()
        // The set id string is parsed to Long both for opening the store and for the collected
        // check below.
        stickerStoreManager.openStickerStore(activity, emojiId.toLong(), StickerEntrance.STICKER_STORE.code, null, true, businessId)
        val stickerEventTracker = IMStickerApi.service().stickerEventTracker()
        // Store entry is logged before the set details, with reaction_view_store_button as the
        // source.
        stickerEventTracker.trackEnterStickerStore("chat", "reaction_view_store_button")
        stickerEventTracker.trackEnterStickerSetDetails(
            "reaction_view_store_button",
            emojiId,
            stickerStoreManager.isStickerSetCollected(emojiId.toLong()),
            "click",
        )
    }
}

/**
 * Same flow as openStickerStoreFromReaction, differing only in the tracking labels, which use chat
 * and click instead of the reaction view button.
 */
fun openStickerStoreFromChat(activity: FragmentActivity, msg: Message2, businessId: String?) {
    if (isStickerStoreEnabled()) {
        val emojiExtends = MessageHelper.getContent(msg)?.messageExtra?.queryData?.extras ?: return
        val emojiId = emojiExtends["a:sticker_set_id"] ?: ""
        val subType = emojiExtends["a:sticker_sub_type"] ?: ""
        val stickerStoreManager = IMStickerApi.service().stickerStoreManager()
        stickerStoreManager.openStickerStore(activity, emojiId.toLong(), StickerEntrance.STICKER_STORE.code, null, true, businessId)
        val stickerEventTracker = IMStickerApi.service().stickerEventTracker()
        stickerEventTracker.trackEnterStickerStore("chat", "click")
        stickerEventTracker.trackEnterStickerSetDetails(
            "chat",
            emojiId,
            stickerStoreManager.isStickerSetCollected(emojiId.toLong()),
            "click",
            stickerStoreManager.isStickerSubTypeSupported(subType),
            stickerStoreManager.isStickerSubTypeEnabled(subType)
        )
    }else {
        val emojiExtends = MessageHelper.getContent(msg)?.messageExtra?.queryData?.extras ?: return
        val emojiId = emojiExtends["a:sticker_set_id"] ?: return
        val stickerStoreManager = IMStickerApi.service().stickerStoreManager()
        stickerStoreManager.openStickerStore(activity, emojiId.toLong(), StickerEntrance.STICKER_STORE.code, null, true, businessId)
        val stickerEventTracker = IMStickerApi.service().stickerEventTracker()
        stickerEventTracker.trackEnterStickerStore("chat", "click")
        stickerEventTracker.trackEnterStickerSetDetails(
            "chat",
            emojiId,
            stickerStoreManager.isStickerSetCollected(emojiId.toLong()),
            "click",
        )
    }
}

fun openStickerStoreFromQuote(activity: FragmentActivity, setId: String, businessId: String?) {
    // A set id that is not a number ends the call silently, before the store opens or anything is
    // tracked.
    val setIdValue = setId.toLongOrNull() ?: return

    val stickerStoreManager = IMStickerApi.service().stickerStoreManager()
    stickerStoreManager.openStickerStore(activity, setIdValue, StickerEntrance.STICKER_STORE.code, null, true, businessId)
    IMStickerApi.service().stickerEventTracker().apply {
        // Both events carry click_quoted_message, which separates quote-driven entries from the
        // chat and reaction ones.
        trackEnterStickerStore("chat", "click_quoted_message")
        trackEnterStickerSetDetails(
            "chat",
            setId,
            stickerStoreManager.isStickerSetCollected(setIdValue),
            "click_quoted_message",
        )
    }

}

fun openCreationFlowPage(activity: FragmentActivity, businessId: String?) {
    // When offline, the code shows a toast and logs a network failure with zero timings, then
    // stops before any dialog is created.
    if (NetworkManager.getInstance().status == NetworkManager.NetworkStatus.NOT_AVAILABLE) {
        ToastBuilder2(activity).setMessageRes(ResourceIds4.im_sticker_network_req_failure).show()
        IMStickerApi.service().stickerEventTracker().trackEnterVideoStickerCreationPerformance(StickerVideoResult.NETWORK_NOT_CONNECT.code,0,0,0,businessId,"chat", "long_press_panel")
        return
    }
    val progressDialog = ProgressDialog(activity)
    progressDialog.setMessage(activity.getString(ResourceIds4.im_dialog_loading_video))
    progressDialog.setCanceledOnTouchOutside(false)
    // The dialog ignores outside touches and back presses, so it stays up until one of the dismiss
    // calls below runs.
    progressDialog.setCancelable(false)

    // Without a non-empty business id, the dialog is created but never shown and no request is
    // made.
    if (businessId != null && StringUtils.isNotEmpty(businessId)) {
        progressDialog.show()

        // startTime measures the whole flow up to a failure report; requestTime below measures
        // only the fetch.
        val startTime = SystemClock.elapsedRealtime()

        CoroutineScope(Dispatchers.IO).launch {
            var requestTime = SystemClock.elapsedRealtime()
            val aweme = try {
                // The business id is sent wrapped in brackets as a one-element list, so 123
                // becomes "[123]".
                StickerRepository.fetchAwemeList("["+businessId+"]","")
            } catch (e: Exception) {
                // A thrown fetch is logged and treated as a null response. This leads to the
                // no-video branch with no status, so the dialog is dismissed and
                // VIDEO_REQUEST_FAIL is reported.
                IMLog.errorThrowable("LongClickHandlerExt", e)
                null
            }
            // Reassigned from the start timestamp to the elapsed fetch duration.
            requestTime = SystemClock.elapsedRealtime() - requestTime

            // The result is handled on the main thread because it touches the dialog, toasts and
            // the activity.
            withContext(Dispatchers.Main) {
                val awemeInfo = aweme?.awemeList?.getOrNull(0)
                // The click is tracked for every response, with null ids and toast when no video
                // came back.
                IMStickerApi.service().stickerEventTracker().trackClickCreateVideoSticker("chat","long_press_panel",awemeInfo?.aid,awemeInfo?.author?.uid,true,awemeInfo?.interactPermission?.permission?.toast)
                if (awemeInfo != null) {
                    // Only a permission status of 0 counts as allowed; a missing permission or
                    // status falls to the failure branch.
                    if (awemeInfo.interactPermission?.permission?.status == 0) {
                        IMStickerApi.service().stickerEventTracker().trackEnterCreateSticker("chat","long_press_panel",awemeInfo.aid,awemeInfo.author?.uid)

                        val confirmTime = SystemClock.elapsedRealtime()

                    }else{
                        DialogHelper.dismissSafely(progressDialog)
                        // The server's toast is shown only if it is non-empty; the failure is
                        // reported either way.
                        val errorToast = awemeInfo.interactPermission?.permission?.toast
                        if(errorToast != null && StringUtils.isNotEmpty(errorToast)) {
                            ToastBuilder2(activity).setMessage(errorToast).show()
                        }

                        // Reports the total time since startTime and the fetch duration: a 300 ms
                        // fetch inside a 450 ms flow logs 450 and 300, with 0 in the next slot.
                        IMStickerApi.service().stickerEventTracker().trackEnterVideoStickerCreationPerformance(StickerVideoResult.CHECK_VIDEO_PERMISSION_FAIL.code,SystemClock.elapsedRealtime() - startTime,requestTime,0,businessId,"chat","long_press_panel",aweme?.status_code.toString(),aweme?.status_msg)
                    }
                } else {
                    // no video in the response: a zero status code ends here without reporting a failure
                    val firstStatus = aweme?.awemeStatuses?.getOrNull(0)
                    if (firstStatus != null) {
                        if (firstStatus.status == 0) {
                            DialogHelper.dismissSafely(progressDialog)
                            return@withContext
                        }
                        // The status text, if non-empty, explains the failure to the user before
                        // the failure is reported.
                        val statusToast = firstStatus.statusText
                        if (statusToast != null && StringUtils.isNotEmpty(statusToast)) {
                            ToastBuilder2(activity).setMessage(statusToast).show()
                        }
                    }
                    // Reached when the status is missing or nonzero. A zero status dismisses and
                    // returns above.
                    DialogHelper.dismissSafely(progressDialog)

                    // Same timing layout as the permission failure, but with VIDEO_REQUEST_FAIL as
                    // the result code.
                    IMStickerApi.service().stickerEventTracker().trackEnterVideoStickerCreationPerformance(StickerVideoResult.VIDEO_REQUEST_FAIL.code,SystemClock.elapsedRealtime() - startTime,requestTime,0,businessId,"chat","long_press_panel",aweme?.status_code?.toString(),aweme?.status_msg)
                }
            }
        }
    }
}

/**
 * Returns a constant false, so both store openers above take their second branch.
 */
private fun isStickerStoreEnabled(): Boolean {
    return false
}
