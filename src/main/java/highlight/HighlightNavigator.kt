package highlight

import android.content.Context
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import router.Router

/** Opens the message a notice replies about (its item in the conversation), through the app's route. */
object HighlightNavigator {
    fun openReplyMsg(context: Context, itemId: String, conversationId: String, enterFrom: String, user: IMUser?) {
        Router.build(context, "//im/reply_message")
            .withParam("item_id", itemId)
            .withParam("conversation_id", conversationId)
            .withParam("enter_from", enterFrom)
            .withParam("uid", user?.uid.orEmpty())
            .open()
    }
}
