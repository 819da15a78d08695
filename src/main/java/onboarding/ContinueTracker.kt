/*
 * Logs one analytics event through AppLogNewUtils.onEventV3 on each call.
 */
package onboarding

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Reports the onboarding's continue clicks. */
object ContinueTracker {
    fun trackContinueClick() {
        // Sends no parameters, only an empty JSONObject.
        AppLogNewUtils.onEventV3("onboarding_continue_click", JSONObject())
    }
}
