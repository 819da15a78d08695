package com.ss.android.ugc.aweme.im.sdk.chat.controller.utils

import com.bytedance.im.core.proto.BusinessID

/**
 * The chats opened from a creator's supporter entrance (enter scene 12): the chat room marks
 * such a session, and treats a marked one as a supporter session (type 4) when it opens again
 * in this process.
 */
object AuthorSupporterHelper {
    private val supporterSessions = HashSet<String>()

    /** The signed-in user is a supporter of the broadcast's author (this app keeps no supporter membership: false). */
    fun isSupporter(): Boolean = false

    @JvmStatic
    @Synchronized
    fun markSupporterSession(sessionId: String?) {
        if (!sessionId.isNullOrEmpty()) supporterSessions.add(sessionId)
    }

    @Synchronized
    fun isSupporterSession(sessionId: String?, bizId: BusinessID?): Boolean =
        sessionId != null && sessionId in supporterSessions
}
