package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import im.util.AccountUtil

/** The signed-in user the analytics events are logged for. */
object AnalyticsSession {
    fun getCurrentUserId(): Long = AccountUtil.getCurrentUidLong()
}
