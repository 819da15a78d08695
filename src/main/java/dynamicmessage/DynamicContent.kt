package dynamicmessage

import com.google.gson.annotations.SerializedName

/**
 * The body of a dynamic message (types 18xx): a payload whose ext info holds string fields (the
 * sticker id and type, enter info, forward info).
 */
open class DynamicContent {
    @SerializedName("payload")
    var payload: Payload = Payload()

    class Payload {
        @SerializedName("ext_info")
        var extInfo: ExtInfo = ExtInfo()
    }

    class ExtInfo {
        @SerializedName("fields")
        var fields: MutableMap<String, String> = mutableMapOf()
    }
}

/** A dynamic image message (type 1802). */
class ImageDynamicContent : DynamicContent()

/** A dynamic image message of the newer form (type 1803). */
class NewImageDynamicContent : DynamicContent()
