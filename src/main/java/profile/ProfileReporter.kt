package profile

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Reports how long a profile page stayed shown, as "stay_time" with the page name and the duration in ms. */
object ProfileReporter {
    fun reportDuration(page: SnailEnterFrom, duration: Long) {
        AppLogNewUtils.onEventV3("stay_time", JSONObject().put("page_name", page.name).put("duration", duration))
    }
}
