package noticesettings

import app.im.settings.ImConfigSettings
import java.util.function.Supplier

/**
 * The chat-notice settings of the IM config ("im_config" -> "chat_notice"): isEnabled tells whether
 * the bottom banners that an input panel took down come back in a chat once the panel closes
 * ("reshow_banners", on unless the config turns it off; "reshow_banners_off" lists conversation ids
 * where it is off). instance.get() reads the current config.
 */
class ChatNoticeSettings private constructor(private val reshow: Boolean, private val offIds: Set<String>) {
    fun isEnabled(conversationId: String): Boolean = reshow && conversationId !in offIds

    companion object {
        @JvmStatic
        val instance: Supplier<ChatNoticeSettings> = Supplier {
            val config = ImConfigSettings.INSTANCE.imConfig?.get("chat_notice")?.takeIf { it.isJsonObject }?.asJsonObject
            val reshow = config?.get("reshow_banners")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true
            val off = config?.get("reshow_banners_off")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.toSet()
            ChatNoticeSettings(reshow, off ?: emptySet())
        }
    }
}
