package im.contacts.dao

import app.im.contact.UserContact

/**
 * The IM users' base info store: one contact row per user id (wrapped by IMUserBaseInfoDaoErrorReporter
 * and IMUserBaseInfoDaoPerformance).
 */
interface IMUserBaseInfoDao {
    suspend fun insertOrReplace(userContact: UserContact)

    suspend fun getIMUserBaseInfo(id: Long?): UserContact?

    suspend fun delete(id: Long?)
}
