package profile.report

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** The kind of media a permission request is for. */
enum class MediaType { PHOTO }

/**
 * Reports a media-permission request made on the page [source] and its outcome (1 granted,
 * 2 selected photos only, 3 sent to the system settings, 0 denied).
 */
class MediaPermissionReporter(private val source: String, private val type: MediaType) {
    fun reportRequest(enterMethod: String) = report("media_permission_request", enterMethod, null)

    fun reportResult(enterMethod: String, status: Int) = report("media_permission_result", enterMethod, status)

    private fun report(event: String, enterMethod: String, status: Int?) {
        val json = JSONObject().put("source", source).put("media_type", type.name.lowercase()).put("enter_method", enterMethod)
        if (status != null) json.put("status", status)
        AppLogNewUtils.onEventV3(event, json)
    }
}
