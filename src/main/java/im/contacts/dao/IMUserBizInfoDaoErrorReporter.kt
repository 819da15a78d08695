/*
 * Wraps another user biz info DAO and forwards each call to it. Any Exception is caught, logged,
 * and sent to the event logger as IM_USER_BIZ_INFO_ERROR together with the full stack trace. The
 * call then returns normally: failed writes do nothing, a failed single read returns null, and a
 * failed top-uid query returns an empty list.
 */
package im.contacts.dao

import android.util.Log
import app.events2.EventDispatcher
import app.events2.EventLogger
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo
import im.util.IMLog

/**
 * Wraps an [IMUserBizInfoDao] to report error to monitor;
 * Consumers can be unaware that the DB has some problems.
 */
internal class IMUserBizInfoDaoErrorReporter(
    private val actual: IMUserBizInfoDao,
    private val onEventV3: EventLogger = EventDispatcher.INSTANCE.eventLogger,
) : IMUserBizInfoDao {

    override suspend fun insertOrReplace(info: IMUserBizInfo) {
        try {
            actual.insertOrReplace(info)
        } catch (e: Exception) {
            reportError("insertOrReplace", e)
        }
    }

    override suspend fun getIMUserBizInfo(id: Long?): IMUserBizInfo? {
        try {
            return actual.getIMUserBizInfo(id)
        } catch (e: Exception) {
            reportError("getIMUserBizInfo", e)
        }
        // Reached only when getIMUserBizInfo threw, so the caller sees the same result as for a
        // missing row.
        return null
    }

    override suspend fun delete(id: Long?) {
        try {
            actual.delete(id)
        } catch (e: Exception) {
            reportError("delete", e)
        }
    }

    /**
     * limit is passed through unchanged; on failure the empty list cannot be told apart from a
     * query that matched nothing.
     */
    override suspend fun getTopMufUidByAffinityScore(limit: Int): List<Long> {
        return try {
            actual.getTopMufUidByAffinityScore(limit)
        } catch (e: Exception) {
            reportError("getTopMufUidByAffinityScore", e)
            emptyList()
        }
    }

    private fun reportError(transactionName: String, e: Exception) {
        IMLog.errorThrowable(TAG, e)
        // The stack trace is turned into a string with Log.getStackTraceString, so the event
        // carries the whole trace rather than only the exception's message.
        onEventV3.logMap("IM_USER_BIZ_INFO_ERROR", mapOf(
            "transactionName" to transactionName,
            "isRoom" to "true",
            "error_stack" to Log.getStackTraceString(e)
        ))
    }

    private companion object {
        private const val TAG = "IMUserBizInfoDaoErrorReporter"
    }
}
