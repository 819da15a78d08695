package im.json

import com.google.gson.JsonObject

/** JSON text of the IM code's JSON objects. */
object JsonPrinter {
    @JvmStatic
    fun toJsonString(json: JsonObject): String = json.toString()
}
