package im.services

import com.ss.android.ugc.aweme.im.message.content.SystemContent
import im.nudge.NudgeStreakHelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.snail.common.base.appinst.App
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** The chat module's services that other parts of the IM code reach: the chat router. */
object ChatSettings {
    private val services = Services()

    @JvmStatic
    fun getServices(): Services = services

    /** getServices in the (companion, flag, default mask) form that the Java callers name it. */
    @JvmField
    val Companion: ImServicesCompanion = ImServicesCompanion

    object ImServicesCompanion {
        @JvmStatic
        fun `getServices$default`(companion: ImServicesCompanion?, fromCache: Boolean, mask: Int, marker: Any?): Services = services
    }

    /** A system notice's text: its tips with each {{key}} of its template replaced by the key's name. */
    class SystemContentFormatter {
        fun format(content: SystemContent, highlight: Boolean, withLinks: Boolean): String {
            var tips = content.tips ?: return ""
            content.template?.forEach { key ->
                val name = key.name
                if (name != null) {
                    tips = tips.replace("{{" + key.key + "}}", name)
                }
            }
            return tips
        }
    }

    class Services {
        private val router = ChatRouter()
        private val systemContentFormatter = SystemContentFormatter()
        private val nudgeStreakHelper = NudgeStreakHelper()

        fun chatRouter(): ChatRouter = router

        /** Turns a system notice's tips into the text shown (template keys replaced by their names). */
        fun getSystemContentFormatter(): SystemContentFormatter = systemContentFormatter

        fun getNudgeStreakHelper(): NudgeStreakHelper = nudgeStreakHelper
    }

    /** Opens a chat through the app's own deep link (snssdk<appId>://chatting). */
    class ChatRouter {
        fun openChat(activity: Activity, conversationId: String, user: IMUser, params: ChatReportParams?) {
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
