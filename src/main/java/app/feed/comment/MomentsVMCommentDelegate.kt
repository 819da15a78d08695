package app.feed.comment

import android.view.View
import app.ext.collapseWhitespace
import app.ext.isNotNullOrEmpty
import app.ext.longOrDefault
import app.feed.dialog.DialogType
import app.feed2.CommentItem
import app.feed2.CommentShowAllButtonItem
import app.feed2.FeedItem
import app.base.TimelineItem
import app.meta.ActivityStack2
import app.res.showerrorNick
import app.storage3.SnailLogger
import assem.vm.EventWrapper
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import interact.CommentEvent
import interact.InteractListener
import interact.MomentContentWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.toast.ToastBuilder2

class MomentsVMCommentDelegate : AssemListViewModel2<FeedListState, FeedMentionedUsersEventState>() {
    inner class ClickButtonReplyCallback(
        private val viewModel: AbsFeedViewModel,
        private val feedItem: FeedItem,
        private val view: View,
        private val contentWrapper: MomentContentWrapper,
        private val feedId: Long
    ) : InteractListener {

        override fun onHide() {
            super<InteractListener>.onHide()
        }

        override fun onShow() {
            viewModel.onFeedCommentShow(feedItem)
        }

        /**
         * Whitespace is collapsed before publishing. The reason is fixed to click_button and there
         * is no target comment, so this always publishes a top-level comment.
         */
        override fun onTextChanged(commentContent: String) {
            launchCommentAction(
                view,
                contentWrapper,
                feedId,
                commentContent.collapseWhitespace(),
                "click_button",
                null
            )
        }
    }

    inner class ContentCallback(
        private val view: View,
        private val contentWrapper: MomentContentWrapper,
        private val feedId: Long,
        private val reason: String,
        private val commentItem: CommentItem?
    ) : InteractListener {

        override fun onHide() {
            super<InteractListener>.onHide()
        }

        override fun onShow() {
            super<InteractListener>.onShow()
        }

        /**
         * Unlike the reply callbacks, the text is published as typed, without collapsing
         * whitespace.
         */
        override fun onTextChanged(commentContent: String) {
            launchCommentAction(
                view,
                contentWrapper,
                feedId,
                commentContent,
                reason,
                commentItem
            )
        }
    }

    inner class ContentReplyCallback(
        private val viewModel: AbsFeedViewModel,
        private val commentItem: CommentItem,
        private val reason: String,
        private val view: View,
        private val contentWrapper: MomentContentWrapper,
        private val feedId: Long
    ) : InteractListener {

        override fun onHide() {
            super<InteractListener>.onHide()
        }

        override fun onShow() {
            viewModel.onCommentReplyShow(commentItem, reason)
        }

        override fun onTextChanged(commentContent: String) {
            launchCommentAction(
                view,
                contentWrapper,
                feedId,
                commentContent.collapseWhitespace(),
                reason,
                commentItem
            )
        }
    }

    //region 加载更多评论(commentShowAll)
    suspend fun loadMoreComments(item: CommentShowAllButtonItem) {
        // Requests the next page of 10 comments, starting at the cursor saved on the show-all item
        // from the previous page.
        val response = InteractApi.get().getCommentList(
            item.feedId.toString(), item.commentNextCursor, 10
        )
        // A null response shows a toast on the main thread and changes nothing else. Execution
        // still reaches the final update, so the loading state is cleared.
        if (response == null) {
            ThreadUtils.runOnMainThread({
                showLoadFailure()
            })
        } else {
            // The index is read before the item may be removed below. New comments are therefore
            // inserted where the button was, or just above it while it stays.
            val showAllIndex = vm.indexOfItem(item)
            // The button is no longer in the list, so there is nowhere to insert. Loading stops
            // and the page is dropped.
            if (showAllIndex == -1) {
                item.hasMoreCommentsState.update(false)
                return
            }
            item.apply {
                // The button only stays while the server reports more pages. The last page removes
                // it instead of storing a cursor.
                if (response.isHasMore) {
                    commentNextCursor = response.nextCursor
                } else {
                    vm.removeItem(item)
                }
            }
            // 获取已拉取的评论
            val oldComments = (vm.currentList())?.filterIsInstance<CommentItem>()
                ?.filter { it.feedId == item.feedId }
                ?.associateBy(CommentItem::commentId)
                ?: emptyMap()
            // An empty or null page inserts nothing. The button handling above has still been
            // applied.
            response.items?.takeIf { it.isNotNullOrEmpty() }?.map {
                vm.createCommentItem(it, item.authorId)
            }?.also { newComments ->
                vm.insertItems(
                    showAllIndex,
                    newComments.distinctBy { it.commentId }
                        .filterNot { oldComments[it.commentId] != null }
                    // commentList中之前已经有过的，这里需要主动移除掉
                )
            }
        }
        item.hasMoreCommentsState.update(false)
    }

    private fun showLoadFailure() {
        // If there is no top activity, the failure is silent.
        ActivityStack2.getTopActivity()?.also {
            ToastBuilder2(it)
                .setMessageRes(R.string.d3p)
                .show()
        }
    }

    //endregion 加载更多评论(commentShowAll)

    //region 发布评论
    private fun launchCommentAction(
        view: View,
        contentWrapper: MomentContentWrapper,
        feedId: Long,
        commentContent: String,
        reason: String,
        commentItem: CommentItem?
    ) {
        // Each text submission starts its own coroutine. Overlapping publishes are not cancelled
        // or serialized.
        viewModelScopeJob.launch {
            publishComment(
                view,
                feedId,
                contentWrapper,
                commentItem,
                commentContent,
                VideoActionStructForGo7.REPLY_COMMENT_ACTION_TYPE,
                reason,
                vm
            )
        }
    }

    private suspend fun publishComment(
        view: View,
        feedId: Long,
        contentWrapper: MomentContentWrapper,
        commentItem: CommentItem?,
        commentContent: String,
        actionType: Int,
        reason: String,
        momentsViewModel: AbsFeedViewModel
    ) {
        val api = InteractApi.get()
        // Reply fields come from commentItem. When it is null, as from the click-button path, they
        // are all passed as null.
        val at = api.observeMomentsEvents(
            view, feedId, contentWrapper.feedUid, commentItem?.ownerNickname, commentItem?.authorUid, commentContent, commentItem?.commentId, actionType
        )
        at.collect(
            PublishResultCollector(view, contentWrapper, feedId, commentContent, reason, commentItem, momentsViewModel)
        )
    }

    inner class PublishResultCollector(
        private val view: View,
        private val contentWrapper: MomentContentWrapper,
        private val feedId: Long,
        private val commentContent: String,
        private val reason: String,
        private val commentItem: CommentItem?,
        private val momentsViewModel: AbsFeedViewModel
    ) : FlowCollector<CommentEvent> {

        override suspend fun emit(value: CommentEvent) {
            // Any non-null errorCode ends handling at the return below. A failed event never
            // reaches the success branch.
            if (value.errorCode != null) {
                // This code reopens the comment sheet with the returned comment and the typed
                // text. It does not clear the draft.
                if (value.errorCode == 3017002) {
                    openCommentSheet(view, contentWrapper, value.comment, feedId, commentContent, reason, commentItem)
                } else {
                    val isClickButtonReason = reason == "click_button"
                    // Every other error clears the stored draft. The first argument is 0 for the
                    // click_button reason and 1 for all other reasons. The reply id falls back
                    // through longOrDefault.
                    InteractApi.get()
                        .clearInputDraft(
                            if (isClickButtonReason.not()) 1 else 0,
                            feedId,
                            value.replyCommentId.longOrDefault()
                        )
                    if (value.errorCode == 3008005) {
                        // The toast is built on the main thread because emit may run on the
                        // collector's dispatcher.
                        withContext(Dispatchers.Main) {
                            ActivityStack2.getTopActivity()?.also {
                                ToastBuilder2(it)
                                    .setMessage(showerrorNick(R.string.dos, value.errorNick))
                                    .setIcon(DialogType.FAILURE)
                                    .show()
                            }
                        }
                    } else {
                        showDialog(R.string.do6, DialogType.FAILURE)
                    }
                }
                return
            }
            // Events that are not real produce no dialog and no list change.
            if (value.errorCode == null && value.isReal) {
                showDialog(R.string.don, DialogType.SUCCESS)
                // A real event without a comment still shows the success dialog, but nothing is
                // added to the list.
                val realComment = value.comment ?: return
                momentsViewModel.onCommentPublished(
                    momentsViewModel.createCommentItem(realComment, contentWrapper.feedUid),
                    reason,
                    commentItem
                )
            }
        }
    }

    private class UpdateFragmentStateAction(
        private val newPadding: Int
    ) : (AbsFeedFragment.State) -> AbsFeedFragment.State {
        /**
         * Copies the state with only changeListBottomPadding replaced.
         */
        override fun invoke(state: AbsFeedFragment.State) = state.copy(
            changeListBottomPadding = EventWrapper(newPadding)
        )
    }
    //endregion 发布评论

    private suspend fun deleteComment(
        item: CommentItem,
        momentsViewModel: AbsFeedViewModel,
    ) {
        val checkResult = InteractApi.get().checkFollowStatus(item.feedId, item.commentId)
        // The comment is removed locally only after the server call succeeds. On failure the list
        // is untouched.
        if (checkResult) {
            showDialog(R.string.dor, DialogType.SUCCESS)
            momentsViewModel.onCommentDeleted(item.feedId, item.commentId)
            vm.removeComment(item)
        } else {
            showDialog(R.string.dox, DialogType.FAILURE)
        }
    }

    class CommentIdLongFilter(private val commentId: Long) : (
        @ParameterName("it") CommentItem) -> Boolean {
        override fun invoke(item: CommentItem): Boolean {
            return item.commentId == commentId
        }
    }

    class CommentIdStringFilter(private val commentId: String) : (
        @ParameterName("it") CommentItem) -> Boolean {
        override fun invoke(item: CommentItem): Boolean {
            // Matches on fakeCommentId, not commentId.
            return item.fakeCommentId == commentId
        }
    }

    inner class UpdateCommentsAction(
        private val count: Int,
        private val index: Int,
        private val items: List<TimelineItem>,
    ) : () -> Unit {
        override fun invoke() {
            // Positions are counted from the item after index. For example, index 4 with count 3
            // replaces positions 5 to 7 with items. A count of 0 or less inserts at position 5
            // without removing anything.
            if (count > 0) {
                SnailLogger.log("MomentsVMCommentDelegate", msg = {
                    "$vm.updateAllComments(REPLACE_COMMENTS) " +
                            "called with: commentRelatedItems.size = ${items.size}, " +
                            "index = $index，" +
                            " firstIndex = ${index + 1}, count = $count"
                })
                vm.replaceItems(index + 1, count, items)
            } else {
                SnailLogger.log("MomentsVMCommentDelegate", msg = {
                    "$vm.updateAllComments(ADD_NEW_COMMENTS) " +
                            "called with: commentRelatedItems.size = ${items.size}, " +
                            "index = $index"
                })
                // 插入新项目
                vm.insertItems(index + 1, items)
            }
        }
    }

}
