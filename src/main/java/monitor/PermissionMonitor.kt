package monitor

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Reports the outcome of a runtime-permission request the app made. */
object PermissionMonitor {
    fun onPermissionResult(permission: String, granted: Boolean) {
        AppLogNewUtils.onEventV3("permission_result", JSONObject().put("permission", permission).put("granted", if (granted) 1 else 0))
    }
}
