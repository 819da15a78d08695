package im.contacts.dao

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo

/**
 * The IM users' business info store: one row per user id (UserBizInfoStore over the Room dao, wrapped
 * by IMUserBizInfoDaoErrorReporter).
 */
interface IMUserBizInfoDao {
    suspend fun insertOrReplace(info: IMUserBizInfo)

    suspend fun getIMUserBizInfo(id: Long?): IMUserBizInfo?

    suspend fun delete(id: Long?)

    /** The ids of at most limit users, as the store lists them. */
    suspend fun getTopMufUidByAffinityScore(limit: Int): List<Long>
}
