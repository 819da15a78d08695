package dynamiccontent

import com.bytedance.im.core.model.Message2
import com.google.gson.Gson
import dynamicmessage.DynamicContent
import dynamicmessage.ImageDynamicContent
import dynamicmessage.NewImageDynamicContent

/** Reads the body of a dynamic message (types 1800-1899); other messages have none. */
object DynamicContentParser {
    private val gson = Gson()

    private fun isDynamic(message: Message2?) = message != null && message.msgType in 1800..1899

    /** The message's dynamic body, null for another type or a body that does not parse. */
    fun parse(message: Message2?): DynamicContent? {
        if (!isDynamic(message) || message!!.content.isNullOrEmpty()) return null
        val type = when (message.msgType) {
            1802 -> ImageDynamicContent::class.java
            1803 -> NewImageDynamicContent::class.java
            else -> DynamicContent::class.java
        }
        val content = runCatching { gson.fromJson(message.content, type) }.getOrNull() ?: return null
        // Gson leaves a missing payload, ext info or field map null: read them as empty.
        @Suppress("SENSELESS_COMPARISON")
        if (content.payload == null) content.payload = DynamicContent.Payload()
        @Suppress("SENSELESS_COMPARISON")
        if (content.payload.extInfo == null) content.payload.extInfo = DynamicContent.ExtInfo()
        @Suppress("SENSELESS_COMPARISON")
        if (content.payload.extInfo.fields == null) content.payload.extInfo.fields = mutableMapOf()
        return content
    }

    /** A dynamic message whose body does not parse has nothing to report and is left out of the logs. */
    fun isFilteredForLog(message: Message2): Boolean = isDynamic(message) && parse(message) == null
}
