/*
 * Logs the user relation for the chat session once a contact lookup succeeds, converting the
 * IMUser first so its relation fields can be read.
 */
package app.chat.follow

import app.im.contact.UserCallback
import userext.hasSnailAccountUser
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalytics

class ChatUserAnalyticsCallback(private val onClickHandler: OnClickHandler) : UserCallback {

    override fun onSuccess(imUser: IMUser) {
        val user = IMUser.toUser(imUser)
        // If toUser yields null, this still logs relation type 0, an empty uid and false.
        ChatAnalytics.logUserRelation(onClickHandler.sessionInfo.businessId,
                user?.relationType ?: 0, user?.uid.orEmpty(), user?.hasSnailAccountUser() ?: false)
    }
}
