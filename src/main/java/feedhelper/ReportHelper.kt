/*
 * Collects the page context that every analytics event carries and turns each list action into one
 * AppLog event. The public report methods call feed or comment, which add the row's ids, and these
 * call event, which builds the JSON with the four context fields and sends it. The setters must
 * run before the events they should label, because each event reads the fields at send time. bind
 * must run before reportFeedExposure, the only method that reads the view model.
 */
package feedhelper

import app.base.TimelineItem
import app.feed2.CommentItem
import app.feed2.CommentShowAllButtonItem
import app.feed2.FeedItem
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.ss.android.common.lib.AppLogNewUtils
import app.albedor.PageStateStrategy as DetachPolicy
import org.json.JSONObject
import paging.FontItemView
import report.ExposureRecord

/**
 * The feed list's analytics: page context (page name, enter from, refresh type, request id)
 * and one AppLog event per user action; each feed or comment exposure is reported once.
 */
class ReportHelper {
    /**
     * Read only by reportFeedExposure; calling it before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: AbsFeedViewModel

    private var detachPolicy = DetachPolicy.ALLOW_ALL
    /**
     * Added to a feed's index in reportFeedPosition, so positions can count rows that sit before
     * this list.
     */
    private var positionOffset = 0
    /**
     * When this is empty, getTabName reports "moments" instead.
     */
    private var pageName = ""
    private var enterFrom = SnailEnterFrom.homepage_friends
    private var previousPage = ""
    private var imprId = ""
    private var refreshType = ""
    private var pendingRefresh = false
    private var listVisible = false
    /**
     * Holds 0 while no visit is open, so reportPageLeave can tell whether a matching
     * reportPageEnter came first.
     */
    private var pageEnterTime = 0L
    /**
     * Insertion-ordered records of the exposures already sent. Whether two exposures count as the
     * same depends on ExposureRecord's equality.
     */
    private val reported = LinkedHashSet<ExposureRecord>()

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    /**
     * Returns the set itself, so a caller sees every record added after the call.
     */
    fun getReportedRecords(): Set<ExposureRecord> = reported

    fun getDetachPolicy(): DetachPolicy = detachPolicy
    fun setDetachPolicy(value: DetachPolicy) { detachPolicy = value }
    fun getPositionOffset(): Int = positionOffset
    fun setPositionOffset(value: Int) { positionOffset = value }
    fun getPageName(): String = pageName
    fun setPageName(value: String) { pageName = value }
    fun getEnterFrom(): SnailEnterFrom = enterFrom
    fun setEnterFrom(value: SnailEnterFrom) { enterFrom = value }
    fun setPreviousPage(value: String) { previousPage = value }
    fun setImprId(value: String) { imprId = value }
    fun setRefreshType(value: String) { refreshType = value }
    fun isPendingRefresh(): Boolean = pendingRefresh
    fun setPendingRefresh(value: Boolean) { pendingRefresh = value }
    /**
     * For example, pageName "" gives "moments", and "profile" gives "profile".
     */
    fun getTabName(): String = pageName.ifEmpty { "moments" }
    fun getRequestId(): String = imprId

    fun reportPageEnter() {
        pageEnterTime = System.currentTimeMillis()
        event("enter_page")
    }

    fun reportPageLeave() {
        // For example, entering at 10_000 ms and leaving at 13_500 ms reports 3500. A leave with
        // no open visit, including a second leave in a row, reports 0.
        val stay = if (pageEnterTime > 0) System.currentTimeMillis() - pageEnterTime else 0L
        pageEnterTime = 0L
        event("stay_page", "duration" to stay)
    }

    fun reportListVisible(enable: Boolean) { listVisible = enable }
    fun reportListScroll(enable: Boolean) { if (enable) event("feed_list_scroll") }

    fun reportListRefresh(list: List<TimelineItem>?, enterMethod: String) {
        event("feed_refresh", "enter_method" to enterMethod, "refresh_type" to refreshType,
            "feed_count" to (list?.count { it is FeedItem } ?: 0))
    }

    fun reportPageLoaded(pageValue: FontItemView<Long>, list: List<TimelineItem>?) {
        // Only an Error page reports "fail"; every other page value reports "success".
        val status = if (pageValue is FontItemView.Error) "fail" else "success"
        event("feed_load", "status" to status, "feed_count" to (list?.count { it is FeedItem } ?: 0))
    }

    fun reportFeedShow(item: FeedItem) {
        // add returns false for a record already in the set, so a feed shown again sends no second
        // feed_show.
        if (reported.add(ExposureRecord(item.itemId))) feed("feed_show", item)
    }

    fun reportFeedExposure(feedId: Long) {
        vm.findFeedItem(feedId)?.let { reportFeedShow(it) }
    }

    fun reportCommentShow(item: CommentItem) {
        if (reported.add(ExposureRecord(item.feedId, item.commentId))) comment("comment_show", item)
    }

    /**
     * Builds the same record as reportCommentShow, so a comment reported through either method is
     * not sent again through the other.
     */
    fun reportCommentExpose(item: CommentItem) = reportCommentShow(item)

    fun reportFeedState(item: FeedItem, state: Boolean) = feed("feed_state", item, "state" to state)
    fun reportFeedClick(item: FeedItem) = feed("feed_click", item)
    fun reportFeedStay(item: FeedItem) = feed("feed_stay", item)
    fun reportFeedPlay(item: FeedItem) = feed("feed_play", item)
    fun reportFeedShare(item: FeedItem) = feed("share_post", item)
    fun reportFeedComment(item: FeedItem) = feed("click_comment", item)
    fun reportFeedLike(item: FeedItem, state: Boolean) = feed(if (state) "like" else "cancel_like", item)
    fun reportFeedDuration(item: FeedItem, duration: Long) = feed("feed_duration", item, "duration" to duration)
    fun reportFeedAction(item: FeedItem, actionType: String) = feed("feed_action", item, "action_type" to actionType)
    fun reportFeedMenuAction(item: FeedItem, actionType: String) = feed("feed_menu_action", item, "action_type" to actionType)
    fun reportFeedPosition(item: FeedItem, type: Int) =
        feed("feed_position", item, "position" to (item.positionInfo.index + positionOffset), "type" to type)

    fun reportFeedRemove(item: FeedItem, enterMethod: String, deleteReasonRemoveByUser: Int) =
        feed("delete_post", item, "enter_method" to enterMethod, "delete_reason" to deleteReasonRemoveByUser)

    fun reportPostAction(actionType: String, postCount: Int, position: String, item: FeedItem) =
        feed("post_action", item, "action_type" to actionType, "post_count" to postCount, "position" to position)

    fun reportCommentClick(item: CommentItem, enterMethod: String) = comment("click_comment", item, "enter_method" to enterMethod)
    fun reportCommentReply(item: CommentItem, enterMethod: String) = comment("reply_comment", item, "enter_method" to enterMethod)
    fun reportCommentLike(item: CommentItem) = comment("like_comment", item)
    fun reportCommentDelete(item: CommentItem) = comment("delete_comment", item)
    fun reportCommentLongPress(item: CommentItem) = comment("long_press_comment", item)

    fun reportCommentEnter(item: CommentItem?, enterMethod: String, replyItem: CommentItem?) =
        event("enter_comment", "enter_method" to enterMethod, "group_id" to (item?.feedId ?: 0L),
            "reply_comment_id" to (replyItem?.commentId ?: 0L))

    fun reportMoreCommentsAction(item: CommentShowAllButtonItem, actionType: String) =
        event("more_comments", "group_id" to item.feedId, "action_type" to actionType)

    fun buildProfileMobParam(item: TimelineItem, pageType: String?, position: String, type: Long): ProfileMobParam {
        // Any row that is neither a feed nor a comment takes the caller's type as its author id,
        // and its group id is 0.
        val authorId = when (item) {
            is FeedItem -> item.uid
            is CommentItem -> item.authorUid
            else -> type
        }
        val groupId = when (item) {
            is FeedItem -> item.itemId
            is CommentItem -> item.feedId
            else -> 0L
        }
        return ProfileMobParam(
            enterFrom = pageType ?: enterFrom.name, previousPage = previousPage, position = position,
            authorId = authorId.toString(), groupId = groupId.toString(), reqId = imprId,
        )
    }

    private fun feed(name: String, item: FeedItem, vararg extra: Pair<String, Any>) =
        event(name, "group_id" to item.itemId, "author_id" to item.uid, *extra)

    private fun comment(name: String, item: CommentItem, vararg extra: Pair<String, Any>) =
        event(name, "group_id" to item.feedId, "comment_id" to item.commentId, *extra)

    private fun event(name: String, vararg params: Pair<String, Any>) {
        val json = JSONObject()
            .put("page_name", pageName)
            .put("enter_from", enterFrom.name)
            .put("previous_page", previousPage)
            .put("impr_id", imprId)
        // The extra params go in after the context fields, so a param with a context key such as
        // page_name replaces that field's value.
        params.forEach { (key, value) -> json.put(key, value) }
        AppLogNewUtils.onEventV3(name, json)
    }
}
