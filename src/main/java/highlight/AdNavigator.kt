package highlight

import android.content.Context
import app.im.session.ImConversation
import router.Router

/** Opens the ad a notice names (its item, creative and advertiser account) from a chat, through the app's route. */
object AdNavigator {
    fun openAd(context: Context, adAccountId: Long?, redirectId: String?, creativeId: String?, session: ImConversation) {
        Router.build(context, "//ad/landing")
            .withParam("item_id", redirectId.orEmpty())
            .withParam("creative_id", creativeId.orEmpty())
            .withParam("biz_uid", adAccountId?.toString().orEmpty())
            .withParam("conversation_id", session.conversationId)
            .open()
    }
}
