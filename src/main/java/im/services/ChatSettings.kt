package im.services

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.snail.common.base.appinst.App
import com.ss.android.ugc.aweme.im.common.model.ViewModel
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** The chat module's services that other parts of the IM code reach: the chat router. */
object ChatSettings {
    private val services = Services()

    @JvmStatic
    fun getServices(): Services = services

    class Services {
        private val router = ChatRouter()

        fun chatRouter(): ChatRouter = router
    }

    /** Opens a chat through the app's own deep link (snssdk<appId>://chatting). */
    class ChatRouter {
        fun openChat(activity: Activity, conversationId: String, user: IMUser, params: ViewModel?) {
            val uri = Uri.Builder()
                .scheme("snssdk" + App.get().getAppId())
                .authority("chatting")
                .appendQueryParameter("conversation_id", conversationId)
                .appendQueryParameter("uid", user.uid)
                .appendQueryParameter("enter_from", params?.enterFrom ?: "report")
                .build()
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName))
        }
    }
}
