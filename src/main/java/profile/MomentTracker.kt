package profile

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject
import profile.moment.ProfileMomentAwemeItem

/** Reports a moment cover of the profile's moments grid shown or tapped: "moment_<action>" with the page's enter_from and the moment's id. */
object MomentTracker {
    fun track(action: String, enterFrom: SnailEnterFrom, item: ProfileMomentAwemeItem) {
        AppLogNewUtils.onEventV3(
            "moment_$action",
            JSONObject().put("enter_from", enterFrom.name).put("moment_id", item.startedAt.toString()),
        )
    }
}
