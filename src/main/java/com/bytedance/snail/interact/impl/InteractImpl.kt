/*
 * Implements InteractApi mostly by delegation: relation events and their observers go through
 * InteractStates, network calls through InteractNetworkApi, and sharing, SMS and reporting through
 * their singletons. The like and comment methods wrap raw network streams in UpdateFeedLikeFlow
 * and PublishCommentFlow, which map each response to a typed event. Comment lists are fetched page
 * by page and merged until enough items arrive. Null contexts, activities or users make several UI
 * methods return without acting.
 */
package com.bytedance.snail.interact.impl

import activityutil.ActivityFragments
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.api.IBusinessPrepareTask
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.compliance.api.ComplianceApi
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.interact.impl.ui.feed.MomentsInputFragment
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.profile.model.User
import app.event.EventCallback
import app.ext.orDefault
import app.ext.toUserInfo
import interact.CommentEvent
import interact.InteractEventParams
import interact.InteractListener
import interact.LikeEvent
import interact.MomentContentWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.feed.model.Comment
import app.feed.model.User2
import interact.mutation.InteractNetworkApi
import telledor.RelationButtonPresenter
import com.bytedance.snail.R
import relation.RelationChangeEvent
import relation.RelationStateEvent
import prirorel.FriendRequestSheet
import prirorel.RelationOperator
import api.response.CursorListResponse
import im.share.SmsShare
import im.share.SnailShare
import im.share.SystemShare
import state.InteractStates
import app.sync.RemoteSyncer

@ServiceImpl
class InteractImpl : InteractApi, IBusinessPrepareTask {

    override fun getRelationConfig(): RemoteSyncer? =
        RelationOperator

    override fun createRelationPresenter(view: RelationButton): EventCallback {
        return RelationButtonPresenter(view)
    }

    /**
     * Built from the current account's uniqueId, which is read anew on each call.
     */
    override fun getPageName(): String {
        return "https://profile.example/@${AccountApi.ACCOUNT_API.api.curUser.uniqueId}"
    }

    /**
     * Sends an SMS with a profile-share text titled by the nickname, or by uniqueId when the
     * nickname is null or empty; a null context sends nothing.
     */
    override fun openUrl(context: Context?, phoneNumber: String) {
        context ?: return
        val user = AccountApi.ACCOUNT_API.api.curUser
        val title = if (user.nickname.isNullOrEmpty()) user.uniqueId else user.nickname
        SmsShare.INSTANCE.sendSms(context, phoneNumber, App.inst.getString(R.string.we_wechat_text_share_profile, title, "https://profile.example/@${user.uniqueId}"))
    }

    /**
     * Starts InteractStates, which backs the three observe methods and postRelationChange.
     */
    override fun prepareStart(context: Context) {
        InteractStates.start()
    }

    override fun observeFollowState(): SharedFlow<RelationChangeEvent> {
        return InteractStates.observeFollowState()
    }

    override fun observeUserStatus(): SharedFlow<RelationChangeEvent> {
        return InteractStates.observeUserStatus()
    }

    override fun observeRelationStates(): SharedFlow<RelationStateEvent> {
        return InteractStates.observeRelationState()
    }

    /**
     * The wrapped callback replaces a null relation type from the sheet with the user's own
     * relationType.
     */
    override fun showFriendRequestSheet(context: Context, fm: FragmentManager?, user: User?, params: InteractEventParams, callback: ((String, Int?) -> Unit)?) {
        if (user == null) return
        FriendRequestSheet(context).show(fm, user, params, RelationInfoCallback(callback, user))
    }

    /**
     * True only for statusCode 0; an exception is reported and yields false, so callers cannot
     * tell a failure from a non-zero status.
     */
    override suspend fun checkFollowStatus(fromUserId: Long, toUserId: Long): Boolean {
        return try {
            val response = InteractNetworkApi.createApi().deleteComment(toUserId, fromUserId)
            response.statusCode == 0
        } catch (e: Exception) {
            App.inst.reportError(e)
            false
        }
    }

    /**
     * Events carry toUserId and are judged against status 1 for follow, 0 otherwise.
     */
    override fun fetchRelationChanges(toUserId: Long, followUser: Boolean): Flow<LikeEvent> {
        val toStatus = if (followUser) 1 else 0
        return UpdateFeedLikeFlow(InteractNetworkApi.collectUpdateLike(toUserId, toStatus), toUserId, toStatus)
    }

    /**
     * text and type reach only the request; the feed and reply fields tag each resulting
     * CommentEvent.
     */
    override fun observeMomentsEvents(view: View, feedId: Long, feedUid: Long, replyToName: String?, replyToUid: Long?, text: String, replyCommentId: Long?, type: Int): Flow<CommentEvent> {
        return PublishCommentFlow(
            InteractNetworkApi.collectPublishComment(feedId, text, replyCommentId, type),
            feedId,
            feedUid,
            replyToName,
            replyToUid,
            replyCommentId
        )
    }

    override suspend fun fetchRelationList(feedId: String, cursor: Long?, count: Int?): CursorListResponse<Comment>? {
        return fetchCommentListImpl(feedId, cursor, count, 9)
    }

    //不足 count 条时继续翻页并合并结果，空页会消耗重试次数
    private suspend fun fetchCommentListImpl(feedId: String, cursor: Long?, count: Int?, maxRetryCount: Int): CursorListResponse<Comment>? {
        // Each request asks for 300 items whatever count is; a thrown error becomes a null page
        // without being reported.
        val response = try {
            InteractNetworkApi.createApi().listComments(feedId, cursor, 300)
        } catch (e: Throwable) {
            null
        }
        val pageSize = response?.items?.size.orDefault(0)
        // Paging goes on only with a response, more data, a count, too few items and retries left.
        // Example: count 500 and a first page of 300 with hasMore asks for 200 more; a second page
        // of 300 stops it with 600 merged items.
        if (response != null && response.hasMore && count != null && pageSize < count && maxRetryCount > 0) {
            val nextCursor: Long? = response.nextCursor
            val nextCount = count - pageSize
            // A non-empty page resets the budget to 9, so starting from 9 a run of empty pages
            // allows ten requests at most.
            val nextRetry = if (response.items.isNullOrEmpty()) maxRetryCount - 1 else 9

            // An unsuccessful deeper result is dropped, leaving this page's items, cursor and
            // hasMore untouched so paging can resume from it.
            val nextResponse = fetchCommentListImpl(feedId, nextCursor, nextCount, nextRetry)?.takeIf { it.isSuccess() }
            if (nextResponse != null) {
                val mutableItems = (response.items ?: emptyList<Comment>()).toMutableList()
                mutableItems.addAll(nextResponse.items ?: emptyList<Comment>())

                // The first response is changed in place; cursor, hasMore and updateTime come from
                // the last merged page.
                response.items = mutableItems
                response.nextCursor = nextResponse.nextCursor
                response.hasMore = nextResponse.hasMore
                response.updateTime = nextResponse.updateTime
            }
        }
        return response
    }

    /**
     * One page of up to 1000 users; unlike the comment list, errors here are reported before null
     * is returned.
     */
    override suspend fun fetchRelationInfo(feedId: Long, cursor: Long?): CursorListResponse<User2>? {
        return try {
            InteractNetworkApi.createApi().listDiggs(feedId, cursor, 1000)
        } catch (e: Throwable) {
            App.inst.reportError(e)
            null
        }
    }

    override fun openInteractSheet(contentWrapper: MomentContentWrapper) {
        SnailShare.INSTANCE.sendPhotoMessage(contentWrapper)
    }

    /**
     * Nothing happens without a context that resolves to a FragmentActivity; arguments and
     * callback are set before showDialog, and a null replyId is stored as 0.
     */
    override fun showMomentsInputFragment(context: Context?, inputAction: Int, contentWrapper: MomentContentWrapper, replyId: Long?, callback: InteractListener?) {
        context?.let {
            ActivityFragments.findFragmentActivity(it)
        }?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = MomentsInputFragment.companion.getInstance(fragmentManager)
            fragment.arguments = Bundle().apply {
                putString("enterFrom", contentWrapper.enterFrom)
                putString("enterMethod", contentWrapper.enterMethodForInputView)
                putInt("inputAction", inputAction)
                putString("username", contentWrapper.name)
                putParcelable("avatar", contentWrapper.avatar)
                putLong("feedId", contentWrapper.feedId.toLong())
                putLong("replyId", replyId ?: 0L)
                putBoolean("showEmojiTab", false)
            }
            fragment.setCallback(callback)
            fragment.showDialog(fragmentManager)
        }
    }

    override fun clearInputDraft(type: Int, feedId: Long, replyId: Long) {
        MomentsInputFragment.companion.clearCachedText(type, feedId, replyId)
    }

    override fun shareProfileLink(context: Context?, enterFrom: String, position: String, inputAction: Long) {
        context?.let { SystemShare.INSTANCE.shareProfileLink(it, enterFrom, position, inputAction) }
    }

    /**
     * A null activity opens nothing; builder and bundle are passed on as given.
     */
    override fun report(activity: Activity?, builder: Uri.Builder?, bundle: Bundle?) {
        activity ?: return
        ComplianceApi.INSTANCE.api.openUrl(activity, builder, bundle)
    }

    /**
     * A null status posts nothing; otherwise delayConfirmDelete becomes needDelayConfirm, and
     * remarkName goes to InteractStates beside the event.
     */
    override fun postRelationChange(oldUser: User, status: Int?, source: String?, remarkName: Boolean, delayConfirmDelete: Boolean) {
        if (status != null) {
            InteractStates.onOperateRelation(RelationChangeEvent(oldUser.toUserInfo(), status, source = source, needDelayConfirm = delayConfirmDelete), remarkName)
        }
    }
}
