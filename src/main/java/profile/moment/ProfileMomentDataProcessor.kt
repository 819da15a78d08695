/*
 * Turns a moment list response into profile rows: month title items, each followed by that month's
 * moments, plus an optional draft title and drafts placed ahead of them. processResponse chooses
 * the path by comparing userId with the account's current user id, and on load-more it drops rows
 * already shown. Both Calendar fields are shared scratch state, and each method sets their time
 * before reading them.
 */
package profile.moment

import app.ui.state.WebViewCallback
import com.bytedance.snail.account.api.AccountApi
import java.util.Calendar
import java.util.Date
import feedbean.CommentListBean
import feedbean.MomentListResponse
import profile.moment.publish.PublishMomentService

/**
 * 数据处理逻辑
 */
class ProfileMomentDataProcessor(private val userId: String?) {
    private val messageCalendar = Calendar.getInstance()
    private val currentCalendar = Calendar.getInstance()

    suspend fun processResponse(
        isRefresh: Boolean,
        momentList: MomentListResponse?,
        existingData: List<BaseProfileMomentItem>?
    ): List<BaseProfileMomentItem> {
        // When userId differs from the current account's id, only the response items are grouped
        // by month, and no local drafts are merged.
        val processedData = if (!isCurrentUser()) {
            fallbackToSelfMoments(momentList)
        } else {
            // isRefresh doubles as the draft-merge flag, so load-more pages never add drafts.
            processSelfMoment(momentList, isRefresh)
        }
        return if (!isRefresh) {
            // A row equal to one already in existingData is dropped, so an overlapping page adds
            // only new rows; a null existingData keeps every row.
            processedData.filter { existingData == null || existingData.contains(it).not() }
        } else {
            processedData
        }
    }

    /**
     * 是否是自己
     */
    private fun isCurrentUser(): Boolean {
        return userId == AccountApi.ACCOUNT_API.getApi().curUserId
    }

    /**
     * 自己的时刻
     */
    private suspend fun processSelfMoment(
        momentList: MomentListResponse?,
        needLoadLocalPublishMoments: Boolean
    ): List<BaseProfileMomentItem> {
        if (!needLoadLocalPublishMoments) {
            return loadSelfMoments(momentList)
        }
        // 状态为 2 的时刻归为草稿
        val list = PublishMomentService.combineMomentDataWithLocalDrafts(momentList ?: MomentListResponse()).items?.groupBy { it.feed?.localPublishState == 2 }

        // Items whose feed has localPublishState 2 are drafts and come first. All others,
        // including items with a null feed, are grouped by month.
        val drafts: List<BaseProfileMomentItem>? = list?.get(true)?.let { drafts -> buildOtherMoments(drafts) }
        val selfMoments: List<BaseProfileMomentItem>? = list?.get(false)?.let { selfMoments -> groupSelfMomentsByMonth(selfMoments) }
        return mutableListOf<BaseProfileMomentItem>().apply {
            drafts?.let { addAll(drafts) }
            selfMoments?.let { addAll(selfMoments) }
        }
    }

    /**
     * 非自己兜底自己
     */
    private fun fallbackToSelfMoments(
        momentList: MomentListResponse?
    ): List<BaseProfileMomentItem> {
        return loadSelfMoments(momentList)
    }

    /**
     * 加载自己的时刻
     */
    private fun loadSelfMoments(
        momentList: MomentListResponse?
    ): List<BaseProfileMomentItem> {
        // 按月份分组
        return groupSelfMomentsByMonth(momentList?.items)
    }

    /**
     * 按月份分组时刻, 返回最终列表
     */
    private fun groupSelfMomentsByMonth(moments: List<CommentListBean>?): List<BaseProfileMomentItem> {
        if (moments.isNullOrEmpty()) return emptyList()
        val resultList = mutableListOf<BaseProfileMomentItem>()
        currentCalendar.time = Date(System.currentTimeMillis())
        val currentYear = currentCalendar.get(Calendar.YEAR)

        val groups = mutableMapOf<ProfileMomentDate, MutableList<BaseProfileMomentItem>>()
        moments.forEach { data ->
            val members = data.feed?.createTime?.times(1000) ?: 0L
            // createTime is multiplied by 1000 before use as a Date, so it is read as seconds. A
            // missing feed or createTime falls back to 0, the epoch.
            messageCalendar.time = Date(members)
            val year = messageCalendar.get(Calendar.YEAR)
            val month = messageCalendar.get(Calendar.MONTH)
            // Calendar.MONTH is zero-based, so a March moment gets month 2.
            val key = ProfileMomentDate(month, year)
            // Each feed's authorUserId is set in place from userId, or to 0 when userId is null or
            // not numeric.
            groups.getOrPut(key) { mutableListOf() }.add(
                ProfileMomentAwemeItem(data.feed?.apply {
                    authorUserId = userId?.toLongOrNull() ?: 0L
                }, 0L, 0, 0L, 0, null, 62, null)
            )
        }
        val sortedKeys = groups.keys.sortedWith(YearMonthComparator())
        for (key in sortedKeys) {
            // Titles omit the year for the current calendar year and carry it for any other year.
            val displayYear = if (key.year == currentYear) null else key.year
            resultList.add(ProfileMomentMonthTitleItem(key.month, displayYear, 0, 4, null))
            groups[key]?.let { resultList.addAll(it) }
        }
        return resultList
    }

    /**
     * 构建时刻列表
     */
    private fun buildOtherMoments(moments: List<CommentListBean>?): List<BaseProfileMomentItem> {
        if (moments.isNullOrEmpty()) return emptyList()
        val resultList = mutableListOf<BaseProfileMomentItem>()
        resultList.add(ProfileMomentDraftTitleItem())
        moments.forEach { data ->
            resultList.add(ProfileMomentAwemeItem(data.feed?.apply {
                authorUserId = userId?.toLongOrNull() ?: 0L
            }, 0L, 0, 0L, 0, null, 62, null))
        }
        return resultList
    }

    /**
     * 构建月份标题
     */
    fun buildMonthHeader(item: WebViewCallback): ProfileMomentMonthTitleItem {
        // Applies the same year rule as groupSelfMomentsByMonth, with getTimestamp passed straight
        // to Date as milliseconds.
        val members = item.getTimestamp()
        messageCalendar.time = Date(members)
        val year = messageCalendar.get(Calendar.YEAR)
        val month = messageCalendar.get(Calendar.MONTH)
        currentCalendar.time = Date(System.currentTimeMillis())
        val displayYear = if (currentCalendar.get(Calendar.YEAR) == year) null else year
        return ProfileMomentMonthTitleItem(month, displayYear, 0, 4, null)
    }

    /**
     * 时间比较器
     */
    class YearMonthComparator : Comparator<ProfileMomentDate> {
        override fun compare(o1: ProfileMomentDate, o2: ProfileMomentDate): Int {
            // The arguments are swapped, so keys sort by descending hashCode of ProfileMomentDate.
            return compareValues(o2.hashCode(), o1.hashCode())
        }
    }
}
