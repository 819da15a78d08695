/*
 * Carries text settings that Gson fills from snake_case keys.
 */
package ui.text

import android.content.Context
import app.meta.AppContext
import app.util4.AppLogger
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Text settings parsed from server config; the text is taken directly or resolved from a string resource key.
 */
class TextConfig: Serializable {
    @SerializedName("starling_key")
    var starlingKey: String?=null

    @SerializedName("text")
    var text: String?=null

    @SerializedName("text_size")
    var textSize:Int?=null

    @SerializedName("text_weight")
    var textWeight:Int?=null

    @SerializedName("text_color")
    var textColor: Int?=null

    @SerializedName("text_color_res")
    var textColorRes: String?=null

    /**
     * Looks up a theme attribute named by textColorRes in the app package. It returns null for an
     * empty name, a null context or a thrown lookup, and 0 when getIdentifier finds no attribute.
     */
    fun resolveTextColorRes(context: Context?): Int? {
        if (textColorRes.isNullOrEmpty()) return null
        return context?.let { ctx ->
            runCatching {
                ctx.resources.getIdentifier(textColorRes, "attr", context.packageName)
            }.getOrNull()
        }
    }

    fun resolveText(): String?{
        // Literal text wins, so text "Hi" beats any key. Only when text is null or empty is
        // starlingKey resolved as a string resource.
        return this.text.takeUnless { it.isNullOrEmpty() } ?:
        this.starlingKey.takeUnless { it.isNullOrEmpty() }?.let {
            try {
                val context = AppContext.getContext()
                val resId = context.resources.getIdentifier(it, "string", context.packageName)
                // getIdentifier returns 0 for an unknown name, so an unmatched key gives null
                // instead of an exception.
                if (resId == 0){
                    null
                }else{
                    context.resources.getString(resId)
                }
            }catch (e: Exception){
                AppLogger.logException(e)
                null
            }
        }
    }

}
