package uriparam

import android.net.Uri

/** Reads typed query parameters of a link. */
object UriParamReader {
    /** The parameter as a boolean ("true"/"1" are true), or def when it is missing or the link is opaque. */
    @JvmStatic
    fun getBoolean(uri: Uri, key: String, def: Boolean): Boolean {
        val value = if (uri.isHierarchical) uri.getQueryParameter(key) else null
        return value?.let { it.equals("true", ignoreCase = true) || it == "1" } ?: def
    }
}
