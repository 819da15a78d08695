package profile

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Reports how long a profile page stayed shown, as "stay_time" with the page name and the duration in ms. */
object ProfileReporter {
    /** Reports a step of a profile page (such as "leave"), as that event with the page's enter_from. */
    fun report(vm: BaseProfileVM<*>, action: String) {
        AppLogNewUtils.onEventV3(action, JSONObject().put("enter_from", vm.enterFrom.name))
    }

    fun reportDuration(page: SnailEnterFrom, duration: Long) {
        AppLogNewUtils.onEventV3("stay_time", JSONObject().put("page_name", page.name).put("duration", duration))
    }
}
