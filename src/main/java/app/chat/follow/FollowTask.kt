/*
 * Launches a coroutine that parses a card message, takes the card owner's sec_uid and uid from
 * user-card, shared-video or live-room content, and, when a uid is found, logs a follow event
 * marked as coming from a card.
 */
package app.chat.follow

import android.view.View
import chat.content.LiveRoomContent
import chat.content.UserCardContent
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.FollowEventLogger
import im.core.client.ConversationTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.content.ChatContentParser

/**
 * 卡片消息的关注任务
 */
internal class FollowTask(
  private val followTaskScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

  /**
   * 关注卡片类消息
   * @param chatMessage 卡片对应消息
   */
  fun run(context: View, chatMessage: Message2): Job {
    // Runs on followTaskScope, which defaults to Dispatchers.IO; the returned Job lets callers
    // cancel or wait for it.
    return followTaskScope.launch {
      val content = ChatContentParser.parseContent(chatMessage) ?: return@launch
      // Each supported card yields a (secUid, uid) pair with nulls replaced by empty strings; any
      // other content gives two empty strings.
      val (secUid, uid) = when (content) {
        is UserCardContent -> {
          Pair(content.secUid ?: "", content.uid ?: "")
        }

        is ShareAwemeContent -> {
          Pair(content.secUid ?: "", content.user ?: "")
        }

        is LiveRoomContent -> {
          Pair(content.roomOwnerSecId ?: "", content.roomOwnerId ?: "")
        }

        else -> {
          Pair("", "")
        }
      }
      // An unsupported card or a null uid leaves uid empty, so the job ends without logging.
      if (uid.isEmpty()) return@launch

      // isGroup is true only when the conversation type equals GROUP_TYPE; the event is always
      // logged with isSuccess false.
      FollowEventLogger.logFollow(
        conversationId = chatMessage.conversationId,
        enterFromMerge = "card",
        isGroup = chatMessage.conversationType == ConversationTypes.GROUP_TYPE,
        isSuccess = false,
        errorMessage = ""
      )
    }
  }

  companion object
}
