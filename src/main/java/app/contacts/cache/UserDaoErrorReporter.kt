/*
 * Wraps another ContactRepository and forwards each overridden call to it unchanged, catching any
 * Exception the call throws. A caught failure is logged, reported with a transaction label, and
 * turned into a neutral result: null for a single lookup, an empty list for list queries, and
 * nothing for writes. Callers therefore get a value instead of an exception.
 */
package app.contacts.cache

import dbmonitor.DbErrorReporter
import app.storage3.SnailLogger
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

class UserDaoErrorReporter(
    private val actual: ContactRepository,
    private val dbErrorRecovery: DbErrorReporter,
) : ContactRepository {

    override suspend fun saveUser(user: IMUser) {
        try {
            actual.saveUser(user)
        } catch (e: Exception) {
            reportError("insertOrReplace", e)
        }
    }

    override suspend fun deleteUser(uid: String) {
        try {
            actual.deleteUser(uid)
        } catch (e: Exception) {
            reportError("delete", e)
        }
    }

    override fun getUser(uid: String): IMUser? {
        return try {
            actual.getUser(uid)
        } catch (e: Exception) {
            reportError("getIMUserBaseInfo", e)
            null
        }
    }

    override suspend fun getUsersByUids(
        uids: List<String>,
        start: Int,
        end: Int
    ): List<IMUser> {
        return try {
            actual.getUsersByUids(uids, start, end)
        } catch (e: Exception) {
            reportError("getUsersByUids", e)
            return arrayListOf()
        }
    }

    override suspend fun getFriends(userId: Int?): List<IMUser> {
        return try {
            actual.getFriends(userId)
        } catch (e: Exception) {
            // The label here is "getFriendsCount", not the method name, so reports for this call
            // appear under that name.
            reportError("getFriendsCount", e)
            emptyList()
        }
    }

    override suspend fun clearAll() {
        try {
            actual.clearAll()
        } catch (e: Exception) {
            reportError("clear", e)
        }
    }

    /**
     * Logs the throwable first, then sends the label plus a fixed "isRoom" flag to the error
     * reporter; nothing is rethrown.
     */
    private fun reportError(transaction: String, e: Exception) {
        SnailLogger.instance.errorWithThrowable("SnailUserDaoErrorReporter", e)
        val params = mapOf(
            "transactionName" to transaction,
            "isRoom" to "true"
        )
        dbErrorRecovery.report(params, e)
    }
}
