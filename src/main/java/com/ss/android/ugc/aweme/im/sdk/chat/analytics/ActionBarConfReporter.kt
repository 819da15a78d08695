package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** Reports whether the chat action bar found its config already read when the chat opened. */
object ActionBarConfReporter {
    fun report(cached: Boolean) =
        AppLogNewUtils.onEventV3("im_action_bar_conf", JSONObject().put("has_cache", if (cached) 1 else 0))
}
