/*
 * Gathers recent messages of a conversation around a given message, keeps those eligible for
 * feedback and submits them with that message to the feedback API. sendFeedback launches work on
 * Dispatchers.Default: it fetches a page of newer messages, filters them, lets a MessageSelector
 * trim the result, then hands everything to sendApiRequest. sendApiRequest stores the outcome as a
 * local-ext state on the message and reports a sync trace afterwards. The Message2 extensions
 * decide flagging from the parsed local ext or the moderation ext entry.
 */
package chat.feedback

import com.bytedance.im.core.internal.utils.TraceInfo
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.common.model.SendingBanMessage
import com.ss.android.ugc.aweme.im.sdk.common.data.api.ImApiUtil
import im.client2.ConversationApi
import dispatchers.callbackContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.fake.ParsedLocalExt
import notice.MessageNoticeHelper.INSTANCE as MessageNoticeHelper
import im.util.SyncTriggerReporter.INSTANCE as SyncTriggerReporter
import settings.FeedbackSettings
import feedback.FeedbackStatus

class SendFeedbackHelper(bizId: BusinessID) {
  private val bizIdL = bizId

  fun sendFeedback(
    msg: Message2,
    feedbackId: String,
    count: Int,
    coroutineScope: CoroutineScope,
    selectMessagesUseCase: MessageSelector = MessageSelector(),
    doneAction: (Int, String) -> Unit
  ) {
    // Work runs off the caller's thread; doneAction is later switched to callbackContext, so
    // callers need not be on any particular dispatcher.
    coroutineScope.launch(Dispatchers.Default) {
      var list =
        MessagePagerFactory.getInstance().createPager(
          msg.conversationId,
          bizIdL,
          count,
          true,
          null,
          true
        ).fetchNewer()
      list = list.filter { isFeedbackEligible(it) }
      // The selector gets msg as the anchor and a cap from FeedbackSettings maxCount, while count
      // only bounds the fetched page.
      list = selectMessagesUseCase.select(list, msg, FeedbackSettings.getConfig().maxCount)
      val parsedLocalExt = MessageNoticeHelper.getCheckMessage(msg.localExt)
      sendApiRequest(msg, feedbackId, list, parsedLocalExt, doneAction)
    }
  }

  private suspend fun sendApiRequest(
    msg: Message2, feedbackId: String, list: List<Message2>?,
    parsedLocalExt: ParsedLocalExt?, doneAction: (Int, String) -> Unit
  ) {
    try {
      // Context messages are filtered by the "feedback" type, reversed, then mapped, and a null
      // list passes null. Missing notice data falls back to code 0 and empty text.
      val response = ImApiUtil.sendFeedback(
        msg.msgType.toString(), msg.conversationId, msg.conversationShortId, feedbackId,
        msg.content, ConversationApi.companion.getLongValue(msg.conversationId, bizIdL), msg.uuid, msg.msgId.toString(),
        msg.contentPB?.base64().toString(), msg.scene, MessageFilter.filterByType(
          list,
          "feedback"
        )?.let { it.reversed() }?.map { message -> message.toFeedbackModel() },
        parsedLocalExt?.code ?: 0,
        parsedLocalExt?.text ?: "",
        bizIdL
      )
      // Set only after the API call returns without throwing, and before the callback runs.
      msg.addLocalExt(
        "key_feedback_sent_state", FeedbackStatus.SENT.value
      )
      withContext(callbackContext()) {
        doneAction(response.status_code, response.status_msg)
      }
    } catch (e: Exception) {
      msg.addLocalExt(
        "key_feedback_sent_state", FeedbackStatus.FAILED.value
      )
    } finally {
      // Runs on both paths, so the updated local ext is reported either way.
      SyncTriggerReporter.sendTracedMessage(TraceInfo(
        "send feedback, update localExt key_feedback_sent_state"
      ), msg, bizIdL)
    }
  }

  private fun isFeedbackEligible(msg: Message2): Boolean {
    // message types that are never offered for feedback
    val isSticker = when (msg.msgType) {
      -1, 1, 15, 1026, 1037, 1039, 4013, 4020,
      1022, 1023, 1030, 1031, 4007, 4008, 4010, 4011,
      -> false

      4000, 4001, 4002,
      -> false

      else -> true
    }
    // Example: type 1 is excluded whatever its status, while an unlisted type qualifies when its
    // status is 5 or 2, or when isFlagged is true.
    return isSticker && (msg.getMsgStatus() == 5 || msg.getMsgStatus() == 2 || msg.isFlagged())
  }

  companion object
  private fun Message2.isFlagged(): Boolean {
    return hasFeedbackTemplate()
      || isModerationRejected()
  }

  private fun Message2.hasFeedbackTemplate(): Boolean {
    // No parsed notice in localExt means the template check fails.
    val parsedMark = MessageNoticeHelper.getCheckMessage(localExt) ?: return false
    return when (parsedMark.code) {
      7179 -> true
      // For code 7196 the result is true only when some template key satisfies isMinorProtection,
      // and a null anywhere in the chain gives false.
      7196 -> parsedMark
        .checkMark
        ?.let { parsedCheckMark ->
          parsedCheckMark.systemContent?.let { content ->
            content.template?.firstOrNull { key ->
              MessageNoticeHelper.isMinorProtection(key)
            }
          }
        } != null

      else -> false
    }
  }

  private fun Message2.isModerationRejected(): Boolean {
    // Only the exact string "3" counts, so a missing key or any other value gives false.
    return when (ext["a:moderation_result"] as String?) {
      "3" -> true
      else -> false
    }
  }

  /**
   * Each context message carries its own isFlagged result alongside its ids, sender and content.
   */
  private fun Message2.toFeedbackModel() = SendingBanMessage(
    uuid,
    msgId.toString(),
    msgType.toString(),
    sender,
    content,
    contentPB?.base64().toString(),
    isFlagged(),
  )
}
