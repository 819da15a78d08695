/*
 * Wraps another user base info DAO and forwards each call to it unchanged. Any Exception is logged
 * and passed to the DbErrorReporter, and the call then returns normally. A failed write therefore
 * does nothing visible to the caller, and a failed read returns null.
 */
package im.contacts.dao

import app.im.contact.UserContact
import dbmonitor.DbErrorReporter
import im.util.IMLog

/**
 * Wraps an [IMUserBaseInfoDao] to report error to monitor;
 * Consumers can be unaware that the DB has some problems.
 */
internal class IMUserBaseInfoDaoErrorReporter(
    private val actual: IMUserBaseInfoDao,
    private val dbErrorRecovery: DbErrorReporter,
) : IMUserBaseInfoDao {

    override suspend fun insertOrReplace(userContact: UserContact) {
        try {
            actual.insertOrReplace(userContact)
        } catch (e: Exception) {
            reportError("insertOrReplace", e)
        }
    }

    override suspend fun delete(id: Long?) {
        try {
            actual.delete(id)
        } catch (e: Exception) {
            reportError("delete", e)
        }
    }

    override suspend fun getIMUserBaseInfo(id: Long?): UserContact? {
        try {
            return actual.getIMUserBaseInfo(id)
        } catch (e: Exception) {
            reportError("getIMUserBaseInfo", e)
        }
        // Reached only after getIMUserBaseInfo has thrown, so the caller cannot tell a failed read
        // from a missing row.
        return null
    }

    /**
     * transactionName names the failing operation in the report; isRoom is always sent as "true".
     */
    private fun reportError(transactionName: String, e: Exception) {
        IMLog.errorThrowable(TAG, e)
        dbErrorRecovery.report(
            mapOf(
                "transactionName" to transactionName,
                "isRoom" to "true",
            ),
            e)
    }

    private companion object {
        private const val TAG = "IMUserBaseInfoDaoErrorReporter"
    }
}
