/*
 * Keeps the comment logic of a feed view model: it edits the view model's timeline, where a feed
 * row may be followed by its comment rows and a "show all" button, and each feed also holds hidden
 * comments. Posting runs through an input fragment whose submitted text starts a publish flow.
 * That flow's CommentEvents go to onCommentEvent, which inserts a pending row, fixes its id when
 * the real comment arrives, or removes it on failure. Server refreshes rebuild a feed's comment
 * block, keeping pending rows in place, and scroll results reach the fragment through vm.setState.
 * setViewModel must run before any other call, and updatingFlags keeps one refresh per feed
 * running at a time.
 */
package app.feed.comment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base.TimelineItem
import app.compliance.ComplianceListener
import app.ext.booleanToInt
import app.ext.collapseWhitespace
import app.ext.copyToClipboard
import app.ext.getScreenBottom
import app.ext.getScreenY
import app.ext.intOrDefault
import app.ext.isNotNullOrEmpty
import app.ext.longOrDefault
import app.ext.replaceAll
import app.ext.runOnMainThread
import app.feed.dialog.DialogType
import app.feed.model.Comment
import app.feed.model.ImageModel
import app.feed2.CommentItem
import app.feed2.CommentShowAllButtonItem
import app.feed2.FeedItem
import app.feedres.R
import app.guard2.ActivityDialogGate
import app.meta.ActivityStack2
import app.meta.AppContext
import app.res.showerrorNick
import app.scroll.PageParam
import app.storage3.SnailLogger
import app.ui.ActivityFragments
import app.ui.getScreenHeight
import assem.vm.EventWrapper
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.compliance.api.ComplianceApi
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.comment.model.CommentHint
import interact.CommentEvent
import interact.CommentInputViewTriggerData
import interact.InteractListener
import interact.MomentContentWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.toast.ToastBuilder2

class MomentsVMCommentDelegate {
    /**
     * Read by almost every method; using it before setViewModel throws, since it is lateinit.
     */
    internal lateinit var vm: AbsFeedViewModel
    /**
     * The most recent compliance sheet from showCommentSheet; each call replaces it.
     */
    private var commentSheet: TuxSheet? = null
    /**
     * Per feed id, whether updateAllCommentsOfOneMoment has a request in flight; it is touched
     * from IO coroutines, so every access is inside synchronized.
     */
    private val updatingFlags = HashMap<Long, Boolean>()
    /**
     * Adapter index of the row that findAndScroll last scrolled to; it stays -1 until a match is
     * found, and the next non-start scroll passes it to hasEnoughHeight.
     */
    private var highlightIndex = -1
    /**
     * The `changed` value from the last scroll-start call; the next non-start call subtracts it
     * from the list's screen bottom.
     */
    private var listPosition = -1

    fun setViewModel(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    /**
     * Falls back to the default string before setViewModel, so logging the delegate early does not
     * throw.
     */
    override fun toString(): String {
        return if (::vm.isInitialized) vm.toString() else super.toString()
    }

    fun replyToComment(comment: CommentItem) {
        val viewModel = vm
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Removes a deleted comment. If its row was directly followed by a "show all" button, hidden
     * comments are moved in to fill the gap and the method returns. Otherwise the id is also
     * dropped from the feed's hidden list, which does nothing if it is not there.
     */
    fun onCommentRemoved(feedId: Long, commentId: Long) {
        val viewModel = vm
        viewModel.onScrollStart(feedId, commentId)
        val feed = viewModel.findFeedItemById(feedId)
        if (feed != null) {
            viewModel.trackCommentRemoved(
                feed.uid, feedId.toString(), commentId.toString()
            )
        }
        val comment = findCommentById(commentId)
        if (comment != null) {
            // Read before removeItem, while the row is still linked to the item after it.
            val commentGroup = comment.next as? CommentShowAllButtonItem
            viewModel.removeItem(comment)
            if (commentGroup != null) {
                expandCommentGroup(commentGroup)
                return
            }
        }
        viewModel.findFeedItemById(feedId)?.hiddenComments?.removeAll { it.commentId == commentId }
    }

    /**
     * Runs in two phases. A scroll-start call records the target position and scrolls to the row
     * named by the event. A later call reports whether the rows below that row fill the space left
     * down to the list's bottom.
     */
    fun onListScrolled(
        listView: PowerList, changed: Int, event: CommentInputViewTriggerData?, isScrollStart: Boolean
    ) {
        if (isScrollStart) {
            listPosition = changed
            findAndScroll(listView, changed, event)
            return
        }
        // Example: list bottom at y 1800 and listPosition 1200 give 600 px that the rows after
        // highlightIndex must cover.
        val distanceToListBottom = getScreenBottom(listView) - listPosition
        // -2 when the items below the highlighted one fill the rest of the list, else -1
        val hasMoreComment = if (hasEnoughHeight(
                listView, highlightIndex, distanceToListBottom
            )
        ) -2 else -1
        // Builds a fresh CommentState with only hasMoreComment set; every other field takes the
        // constructor's value.
        vm.setState {
            copy(comment = CommentState(hasMoreComment = hasMoreComment))
        }
    }

    /**
     * Walks the current items, and the first match wins. Action 0 looks for the FeedItem with
     * event.feedId and aims at its action bar. Action 1 looks for the CommentItem with
     * event.commentId and aims at the whole row. Any other action, or a null event, matches
     * nothing.
     */
    private fun findAndScroll(
        listView: PowerList, maxScrollHeight: Int, event: CommentInputViewTriggerData?
    ) {
        val items = vm.getCurrentItems() ?: return
        for ((itemIndex, item) in items.withIndex()) {
            if (event == null) {
                return
            }
            val inputViewTriggerAction = event.action
            if (inputViewTriggerAction != null && inputViewTriggerAction == 0) {
                if ((item is FeedItem) && item.feedId == event.feedId) {
                    highlightIndex = itemIndex
                    scrollToItem(listView, itemIndex, maxScrollHeight, true)
                    return
                }
            } else if ((inputViewTriggerAction != null && inputViewTriggerAction == 1) && (item is CommentItem) && item.commentId == event.commentId) {
                highlightIndex = itemIndex
                scrollToItem(listView, itemIndex, maxScrollHeight, false)
                return
            }
        }
    }

    /**
     * Works out how far the list must scroll so that the bottom of the row, or of its action bar,
     * lands at maxScrollHeight, and posts that as CommentScrollData. It returns without a state
     * change if the row has no laid-out view holder.
     */
    private fun scrollToItem(
        listView: PowerList, index: Int, maxScrollHeight: Int, isScrollToActionBarLyt: Boolean
    ) {
        val itemView = listView.findViewHolderForAdapterPosition(index)?.itemView ?: return
        val itemHeight = itemView.height.intOrDefault()
        val view = if (isScrollToActionBarLyt) itemView.findViewById<View>(R.id.feedItemActionBarLyt) else itemView
        // Gap between the row's bottom and the action bar's bottom; it is 0 when the whole row is
        // the target.
        val actionBarLytBottomOffset =
            if (view != itemView) getScreenBottom(itemView) - getScreenBottom(view) else 0
        // Example: maxScrollHeight 1200, list top at y 200, row height 300, top margin 10 and
        // action-bar gap 40 give 1000 - 300 - 10 + 40 = 730.
        val scrollViewOffset =
            (maxScrollHeight - getScreenY(listView)) - itemHeight - ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + actionBarLytBottomOffset
        val distanceToListBottom = getScreenBottom(listView) - maxScrollHeight
        val theBottomMostOfShareIconInFeedItem = getScreenBottom(view)
        // Set only when the target's bottom lies below maxScrollHeight. Example: list bottom 1800
        // and maxScrollHeight 1200 give 600; otherwise it is null.
        val dialogDisplayableHeight =
            if (theBottomMostOfShareIconInFeedItem > maxScrollHeight) distanceToListBottom else null
        vm.setState {
            copy(
                comment = CommentState(
                    scroll = CommentScrollData(index, scrollViewOffset, dialogDisplayableHeight)
                )
            )
        }
    }

    /**
     * Adds up the heights of laid-out rows starting just after startIndex. It returns true as soon
     * as the sum reaches requiredHeight. At the first position with no view holder, it returns
     * whether the sum so far is enough. Example: startIndex 3, rows 4 and 5 of 200 and 250 px,
     * required 400 → 200 < 400, then 450 → true. With startIndex -1 the count starts at row 0.
     */
    private fun hasEnoughHeight(
        listView: PowerList, startIndex: Int, requiredHeight: Int
    ): Boolean {
        val adapterSize = listView.getAdapter()?.itemCount.intOrDefault()
        var heightSum = 0
        val i = startIndex + 1
        // When startIndex + 1 is past adapterSize the sum stays 0, so the result is true only for
        // a requiredHeight of 0 or less.
        if (i <= adapterSize) {
            var i2 = i
            while (true) {
                val height =
                    listView.findViewHolderForAdapterPosition(i2)?.itemView?.height
                        ?: return heightSum >= requiredHeight
                heightSum += height
                if (heightSum < requiredHeight) {
                    if (i2 == adapterSize) {
                        break
                    }
                    i2 = i2 + 1
                } else {
                    return true
                }
            }
        }
        return heightSum >= requiredHeight
    }

    /**
     * Moves the feed's hidden comments into the list right after the feed row, in batches of
     * vm.feedType. Example: feedType 3 and 5 hidden → 3 are inserted and 2 stay hidden. The button
     * goes only when the server has no more comments and nothing is left hidden.
     */
    private fun expandCommentGroup(commentGroup: CommentShowAllButtonItem) {
        val feed = vm.findFeedItemById(commentGroup.feedId)
        if (feed == null || feed.hiddenComments.isEmpty()) {
            return
        }
        val index = vm.indexOfItem(feed)
        val hiddenComments = feed.hiddenComments
        if (hiddenComments.size > vm.feedType) {
            vm.insertAll(
                index + 1, hiddenComments.subList(0, vm.feedType)
            )
            // The hidden list keeps what lies from position feedType onward, so the next expansion
            // continues from there.
            feed.hiddenComments.replaceAll(
                hiddenComments.subList(vm.feedType, hiddenComments.size)
            )
        } else {
            vm.insertAll(index + 1, hiddenComments)
            feed.hiddenComments.clear()
        }
        if (!commentGroup.hasMoreCommentsInServer && feed.hiddenComments.isEmpty()) {
            vm.removeItem(commentGroup)
        }
    }

    /**
     * Returns the first CommentItem with this id among the view model's items, or null when the
     * list is null or has no such row.
     */
    private fun findCommentById(commentId: Long): CommentItem? {
        return vm.getItems()?.filterIsInstance<CommentItem>()
            ?.firstOrNull { it.commentId == commentId }
    }

    /**
     * Builds a query-only Uri with the report parameters and opens the report page. The
     * half-screen height is 90% of the top activity's screen height, e.g. 2000 → 1800. With no top
     * activity the bundle stays empty and null is passed. The comment is marked reported right
     * after the call returns.
     */
    fun reportComment(comment: CommentItem) {
        val uri =
            Uri.Builder().appendQueryParameter("object_id", comment.commentId.toString())
                .appendQueryParameter("comment_with_emoji", "0")
                .appendQueryParameter("owner_id", comment.authorUid.toString())
                .appendQueryParameter("report_type", "comment")
                .appendQueryParameter("related_object_ids", comment.feedId.toString())
                .appendQueryParameter("enter_from", "feed_comment")
                .appendQueryParameter("locale", App.get().getLocale())
        val bundle = Bundle()
        val activity = ActivityStack2.getTopActivity()
        if (activity != null) {
            bundle.putInt("half_screen_height", (activity.getScreenHeight() * 0.9).toInt())
        }
        InteractApi.Companion.get().report(activity, uri, bundle)
        vm.markReported(comment)
    }

    /**
     * Removes a pending comment by its fake id (`translation` is compared with fakeCommentId). It
     * stops at the first visible row removed or the first hidden list that actually shrank. A
     * matching feed whose hidden list lacks the id does not stop the scan.
     */
    private fun removeCommentInternal(feedId: Long, translation: String?) {
        val viewModel = vm
        val items = viewModel.getItems() ?: return
        for ((index, timelineItem) in items.withIndex()) {
            if (timelineItem is CommentItem && timelineItem.feedId == feedId && timelineItem.fakeCommentId == translation) {
                viewModel.removeItemAt(index)
                break
            }
            if (timelineItem is FeedItem && timelineItem.feedId == feedId &&
                timelineItem.hiddenComments.removeAll { it.fakeCommentId == translation }
            ) {
                break
            }
        }
    }

    /**
     * Places a new pending comment by scanning from the end, so for the comment's feed the "show
     * all" button or the last comment row is met before the feed row. Button: drop the comment if
     * the server has more, else add it to the hidden list. Feed row with no comment rows: insert
     * right after it. Last comment row: insert after it and update the scroll. Example: [FeedA,
     * CmtA, CmtA, FeedB] → insert at 3.
     */
    private fun doInsertComment(comment: CommentItem) {
        val viewModel = vm
        val items = viewModel.getItems() ?: return
        for (index in items.lastIndex downTo 0) {
            val timelineItem = items[index]
            if (timelineItem is CommentShowAllButtonItem) {
                if (timelineItem.feedId == comment.feedId) {
                    if (timelineItem.hasMoreCommentsInServer) {
                        break
                    }
                    // Adds the comment to every FeedItem with this feed id.
                    for (item in items) {
                        if (item is FeedItem && item.feedId == comment.feedId) {
                            item.hiddenComments.add(comment)
                        }
                    }
                    break
                }
            } else if (timelineItem is FeedItem) {
                if (timelineItem.feedId == comment.feedId) {
                    viewModel.insertItem(index + 1, comment)
                    break
                }
            } else if (timelineItem is CommentItem && timelineItem.feedId == comment.feedId) {
                viewModel.insertItem(index + 1, comment)
                updateCommentPosition(index + 1)
                break
            }
        }
    }

    /**
     * Asks for a scroll to the inserted row unless the page was entered from the notification
     * page, compared by identity, or the row is the last one. Example: 10 items with changed 9 → 9
     * < 9 is false → null; changed 4 → PageParam(position 4).
     */
    private fun updateCommentPosition(changed: Int) {
        val scrollEnd: Boolean
        if (vm.getEnterFrom() !== SnailEnterFrom.notification_page) {
            val items = vm.getItems()
            scrollEnd = changed < items?.size.intOrDefault() - 1
        } else {
            scrollEnd = false
        }
        vm.setState {
            copy(
                comment = CommentState(
                    scrollBottom = if (scrollEnd) buildPageParams(changed) else null
                )
            )
        }
    }

    /**
     * The argument is used as the list position to scroll to; the scroll lasts 150 ms and is not
     * smooth.
     */
    private fun buildPageParams(clickType: Int): PageParam {
        return PageParam(position = clickType, duration = 150, smooth = false)
    }

    /**
     * Opens the input for a new comment on the feed, with input type 0. The wrapper targets the
     * feed's author, and submitted text goes on with the "click_button" method.
     */
    fun openCommentDialog(view: View, feedItem: FeedItem) {
        val viewModel = vm
        val feedId = feedItem.feedId
        val wrapper = MomentContentWrapper(
            uid = feedItem.uid.toString(),
            name = feedItem.nickname,
            feedId = feedId.toString(),
            feedUid = feedItem.uid,
            enterFrom = viewModel.getPageSource(),
            enterMethodForInputView = "click_comment"
        )
        InteractApi.Companion.get().showMomentsInputFragment(
            view.context, 0, wrapper
        ) { text ->
            launchCommentCoroutine(view, wrapper, feedId, text, "click_button")
        }
    }

    /**
     * Opens the input as a reply, with type 1 and the comment id, targeting the comment's author.
     * A null nickname becomes "", and the caller's enterMethod is passed to the submission.
     */
    fun onReplyClick(view: View, comment: CommentItem, enterMethod: String) {
        val feedId = comment.feedId
        val ownerNickname = comment.ownerNickname ?: ""
        val commentId = comment.commentId
        val authorUidStr = comment.authorUid.toString()
        val feedUid = comment.feedUid
        val feedIdStr = feedId.toString()
        val pageSourceStr = vm.getPageSource()
        val wrapper = MomentContentWrapper(
            uid = authorUidStr,
            name = ownerNickname,
            feedId = feedIdStr,
            feedUid = feedUid,
            enterFrom = pageSourceStr,
            enterMethodForInputView = "click_comment"
        )
        InteractApi.Companion.get().showMomentsInputFragment(
            view.context, 1, wrapper, commentId
        ) { text ->
            launchCommentCoroutine(view, wrapper, feedId, text, enterMethod, comment)
        }
    }

    /**
     * runCatching swallows any exception; if the clipboard call throws, onCommentCopied is not
     * reached.
     */
    fun copyComment(view: View, comment: CommentItem) {
        runCatching {
            copyToClipboard(view.context, comment.commentContent)
            vm.onCommentCopied(comment)
        }
    }

    /**
     * If hidden comments exist, all of them are inserted at once at the button's index, above it
     * or in its place when it is removed. Otherwise more comments are loaded from the server,
     * unless the no-activity dialog was shown.
     */
    fun onExpandToggle(button: CommentShowAllButtonItem) {
        val viewModel = vm
        val feed = viewModel.findFeedItemById(button.feedId) ?: return
        if (feed.hiddenComments.isNotEmpty()) {
            // Copied first, because the clear on the next line would otherwise empty the list
            // about to be inserted.
            val hiddenComments = ArrayList<CommentItem>(feed.hiddenComments)
            feed.hiddenComments.clear()
            // Read before the button is removed, so the insert lands where the button stood.
            val index = viewModel.indexOfItem(button)
            if (!button.hasMoreCommentsInServer) {
                viewModel.removeItem(button)
            }
            viewModel.insertAll(index, hiddenComments)
            button.hasMoreCommentsState.setValue(false)
        } else if (!ActivityDialogGate.showNoActivityDialog()) {
            loadMoreComments(button)
        }
    }

    /**
     * Runs in the view model's scope, so the request ends with the view model.
     */
    private fun loadMoreComments(button: CommentShowAllButtonItem) {
        vm.viewModelScope.launch {
            requestMoreComments(button)
        }
    }

    /**
     * Handles a publish event in three ways. A fake event inserts a pending row built from the
     * current user. A real event clears the draft (type 0 without a reply id, else 1) and turns
     * the pending row into the real one. An error removes the pending row.
     */
    fun onCommentEvent(event: CommentEvent) {
        val viewModel = vm
        if (event.errorCode == null) {
            if (!event.isReal) {
                SnailLogger.debugLazy("MomentsVMCommentDelegate") {
                    "$vm.onCommentEventImpl(FAKE) called: event.feedId = ${event.feedId}, commentContent = ${event.comment?.text}"
                }
                val currentUser = AccountApi.Companion.get().getCurUser()
                viewModel.runWithoutDetach {
                    // Going by the argument order in convertToComment, the third argument is the
                    // comment id, so the pending row gets the current time as its id until
                    // updateCommentStatus replaces it. The comment's translation becomes its fake
                    // id.
                    val commentItem = CommentItem(
                        currentUser.getUid().toLong(),
                        event.feedId,
                        System.currentTimeMillis(),
                        currentUser.getNickname(),
                        currentUser.getUniqueId(),
                        ImageModel.fromUrlModel(currentUser.getAvatarThumb()),
                        event.replyToName,
                        event.replyToUid,
                        event.replyCommentId.longOrDefault(),
                        event.comment?.text ?: "",
                        true,
                        event.comment?.translation,
                        event.feedUid
                    )
                    // isSelected marks the row as pending; insertReplies keeps such rows through a
                    // refresh, and updateCommentStatus clears the mark.
                    commentItem.isSelected = true
                    doInsertComment(commentItem)
                }
            } else {
                SnailLogger.infoLazy("MomentsVMCommentDelegate") {
                    "$vm.onCommentEventImpl(REAL) called: event.feedId = ${event.feedId}, commentContent = ${event.comment?.text}"
                }
                InteractApi.Companion.get().clearInputDraft(
                    if (event.replyCommentId == null) 0 else 1,
                    event.feedId,
                    event.replyCommentId.longOrDefault()
                )
                updateCommentStatus(event.comment)
            }
        } else {
            SnailLogger.errorLazy("MomentsVMCommentDelegate") {
                "$vm.onCommentEventImpl(FAIL) called: event.feedId = ${event.feedId}, commentContent = ${event.comment?.text}"
            }
            removeCommentInternal(event.feedId, event.comment?.translation)
        }
    }

    /**
     * Finds the pending comment, among visible rows and hidden lists, whose fake id equals the
     * real comment's translation. It sets the real id, which is 0 if unparsable, clears the
     * pending mark and refreshes the row. A null comment or no match leaves everything unchanged.
     */
    private fun updateCommentStatus(comment: Comment?) {
        val viewModel = vm
        if (comment == null) {
            return
        }
        val prevComment =
            getAllComments().firstOrNull { it.fakeCommentId == comment.translation }
                ?: return
        prevComment.commentId = comment.commentId?.toLongOrNull().longOrDefault(0L)
        prevComment.isSelected = false
        viewModel.refreshItem(prevComment)
        viewModel.postToUiThread { }
    }

    /**
     * Visible comment rows plus every feed's hidden comments, in list order; a feed's hidden ones
     * appear at that feed's position.
     */
    private fun getAllComments(): List<CommentItem> {
        return vm.getItems()?.flatMap {
            when (it) {
                is FeedItem -> it.hiddenComments
                is CommentItem -> listOf(it)
                else -> emptyList()
            }
        } ?: emptyList()
    }

    /**
     * type is 1 when the compliance sheet's continue action resubmits, and 0 otherwise.
     */
    private fun launchCommentCoroutine(
        view: View,
        wrapper: MomentContentWrapper,
        feedId: Long,
        text: String,
        enterMethod: String,
        comment: CommentItem? = null,
        type: Int = 0
    ): Job {
        val viewModel = vm
        return CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Shows the compliance sheet for a rejected comment. Continue resubmits the same text with
     * type 1. Edit reopens the input and removes the pending row. Cancel does nothing.
     */
    private fun showCommentSheet(
        view: View,
        meta: MomentContentWrapper,
        comment: Comment?,
        feedId: Long,
        text: String,
        enterMethod: String,
        replyToComment: CommentItem?
    ) {
        val hint = CommentHint()
        val complianceApi = ComplianceApi.Companion.get()
        val context = AppContext.getContext()
        val listener = object : ComplianceListener {
            override fun onContinue() {
                launchCommentCoroutine(view, meta, feedId, text, enterMethod, replyToComment, 1)
            }

            override fun onEdit() {
                // Reopen the input as a reply unless the comment was started from the comment button
                InteractApi.Companion.get().showMomentsInputFragment(
                    view.context,
                    if (enterMethod != "click_button") 1 else 0,
                    meta,
                    replyToComment?.commentId
                ) { newText ->
                    launchCommentCoroutine(view, meta, feedId, newText, enterMethod, replyToComment)
                }
                // The pending row of the rejected text is dropped by its fake id; the edited text
                // gets its own events.
                removeCommentInternal(feedId, comment?.translation)
            }

            override fun onCancel() {}
        }
        // Uses "" as the last argument when the comment has no awemeId.
        this.commentSheet = complianceApi.createSheet(
            context, hint, listener, false, "comment", comment?.awemeId ?: ""
        )
        // The sheet is shown only when the view's context leads to a fragment activity.
        val manager = ActivityFragments.findFragmentActivity(view.context)?.supportFragmentManager
        if (manager != null) {
            commentSheet?.show(manager, "comment_rethink")
        }
    }

    private fun postScroll(clickType: Int, startPointOfScroll: Int) {
        runOnMainThread { }
    }

    /**
     * Parses string ids to Long, with 0 for null or unparsable values; an unparsable reply-to uid
     * stays null. isSelf is true only when the author uid parses and equals the current user's id.
     * Example: uid "abc" → authorUid 0, isSelf false.
     */
    fun convertToComment(bean: Comment, feedUid: Long): CommentItem {
        val feedId = bean.awemeId?.toLongOrNull().longOrDefault(0L)
        val authorUid = bean.user?.uid?.toLongOrNull().longOrDefault(0L)
        val commentId = bean.commentId?.toLongOrNull().longOrDefault(0L)
        val replyCommentId = bean.replyId?.toLongOrNull().longOrDefault(0L)
        val isSelf = bean.user?.uid?.let { it.toLongOrNull() == App.get().getCurrentUserId() } ?: false
        return CommentItem(
            authorUid,
            feedId,
            commentId,
            bean.user?.nickname,
            bean.user?.uniqueId,
            bean.user?.avatarThumbUrl,
            bean.replyToName,
            bean.replyToUserId?.toLongOrNull(),
            replyCommentId,
            bean.text ?: "",
            isSelf,
            feedUid = feedUid
        )
    }

    /**
     * Refreshes one feed's comment block from the server on an IO coroutine. It skips feeds that
     * are not in the list, or that already have a refresh in flight. The flag is reset once the
     * request has returned.
     */
    fun updateAllCommentsOfOneMoment(feedId: Long) {
        SnailLogger.traceLazy("MomentsVMCommentDelegate") {
            "$vm.updateAllComments() called with: feedId = $feedId"
        }
        CoroutineScope(Dispatchers.IO).launch {
            val items = vm.getItems() ?: return@launch
            val feedItemIndex = items.indexOfFirst { it is FeedItem && it.feedId == feedId }
                .takeIf { it >= 0 } ?: return@launch
            val alreadyUpdating = synchronized(updatingFlags) {
                // put returns the previous value, so true means another refresh for this feed set
                // the flag first.
                updatingFlags.put(feedId, true) == true
            }
            if (alreadyUpdating) {
                SnailLogger.errorLazy("MomentsVMCommentDelegate") {
                    "$vm.updateAllComments() return, reason = in fight"
                }
                return@launch
            }
            val feedItem = items[feedItemIndex] as? FeedItem ?: return@launch
            val localCommentCount = items.count { it is CommentItem && it.feedId == feedId }
            // Fetches from cursor 0, sized to cover what is held locally. Example: 4 rows and 6
            // hidden → 10; 4 rows and none hidden → 104.
            val response = InteractApi.Companion.get().fetchRelationList(
                feedId.toString(),
                0L,
                if (feedItem.hiddenComments.isNotEmpty()) feedItem.hiddenComments.size + localCommentCount else localCommentCount + 100
            )
            if (response != null && response.isSuccess()) {
                // Conversion and list edits run on the main dispatcher, where the list is edited.
                withContext(Dispatchers.Main) {
                    val comments = response.comments.orEmpty().map { convertToComment(it, feedItem.uid) }
                    insertReplies(feedId, mergeLocalComments(comments), response.hasMore, 0L)
                }
            }
            synchronized(updatingFlags) {
                updatingFlags[feedId] = false
            }
        }
    }

    /**
     * Rebuilds a feed's comment block: pending comments are put back into the server list at their
     * old positions. Then the old rows and the button that follow the feed row are replaced with
     * the group that vm.fillCommentGroup builds.
     */
    private fun insertReplies(
        feedId: Long,
        replies: MutableList<CommentItem>,
        hasMoreCommentsInServer: Boolean,
        scrollToCommentId: Long
    ) {
        val items = vm.getItems() ?: return
        val feedItemIndex = items.indexOfFirst { it is FeedItem && it.feedId == feedId }
            .takeIf { it >= 0 } ?: return
        val feedItem = items[feedItemIndex] as? FeedItem ?: return
        val fakeComments = ArrayList<Pair<Int, CommentItem>>()
        var groupOffset = 0
        // groupOffset counts only this feed's comment rows, so a visible pending row keeps its
        // rank within the feed's comments.
        val commentsInThisFeed = items.filterIndexed { index, item ->
            val isCommentOfFeed = item is CommentItem && item.feedId == feedId
            if (isCommentOfFeed) {
                val comment = item as? CommentItem
                if (comment != null && comment.isSelected) {
                    fakeComments.add(groupOffset to comment)
                }
                groupOffset++
            }
            isCommentOfFeed
        }
        val commentCount = commentsInThisFeed.size
        feedItem.hiddenComments.forEachIndexed { index, comment ->
            if (comment.isSelected) {
                // Hidden pending comments rank after all visible rows. Example: 3 rows, hidden
                // index 1 → position 4.
                fakeComments.add((index + commentCount) to comment)
            }
        }
        for ((position, comment) in fakeComments) {
            // Clamped to the server list's size. Example: 2 replies and a pending row at 5 →
            // inserted at 2, the end.
            val insertIndex = position.coerceIn(0, replies.size)
            replies.add(insertIndex, comment)
            SnailLogger.debugLazy("MomentsVMCommentDelegate") {
                "$vm.replaceComments(INSERT_FAKE_COMMENT): insertIndex = $insertIndex, fakeCommentId = ${comment.fakeCommentId}, isFaked = ${comment.isSelected}"
            }
        }
        val btnShowAll =
            items.firstOrNull { it is CommentShowAllButtonItem && it.feedId == feedId } as? CommentShowAllButtonItem
        // Existing comment rows of this feed, plus the "show all" button if present
        val removeCount = (btnShowAll != null).booleanToInt() + commentCount
        val commentGroup = ArrayList<TimelineItem>()
        vm.fillCommentGroup(
            commentGroup,
            feedItem,
            replies,
            hasMoreCommentsInServer,
            scrollToCommentId,
            if (btnShowAll == null) Int.MAX_VALUE else commentCount,
            btnShowAll
        )
        vm.runWithoutDetach {
            vm.replaceItems(feedItemIndex + 1, removeCount, commentGroup)
        }
    }

    /**
     * Keeps the existing instance when an item with the same itemId is in the list and isSameItem
     * holds, so unchanged rows keep their identity. If itemIds repeat, associate keeps the last
     * one.
     */
    private fun mergeLocalComments(remoteComments: List<CommentItem>): MutableList<CommentItem> {
        val oldById = vm.getItems()?.associate { it.itemId to it } ?: emptyMap()
        return remoteComments.map { remote ->
            val old = oldById[remote.itemId] as? CommentItem
            if (old != null && old.isSameItem(remote)) old else remote
        }.toMutableList()
    }


    /**
     * Input listener for a new comment on a feed: showing it reports the feed to the view model,
     * and submitted text is whitespace-collapsed and published with "click_button" and no target
     * comment.
     */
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

    /**
     * Unlike the other two listeners, it passes the text on without collapsing whitespace.
     */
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

    /**
     * Input listener for a reply: showing it reports the comment and reason, and submitted text is
     * collapsed and published against commentItem.
     */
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
    suspend fun requestMoreComments(item: CommentShowAllButtonItem) {
        // Loads the next page of 10 from the button's cursor. On null, a toast is shown on the
        // main thread. If the button is gone from the list, only its loading state resets.
        // Otherwise the cursor advances, or the button is removed when the server has no more. New
        // rows go in at the button's old index.
        val response = InteractApi.get().getCommentList(
            item.feedId.toString(), item.commentNextCursor, 10
        )
        if (response == null) {
            ThreadUtils.runOnMainThread({
                showLoadFailure()
            })
        } else {
            // Taken before a possible removeItem, so the insert lands where the button was.
            val showAllIndex = vm.indexOfItem(item)
            if (showAllIndex == -1) {
                item.hasMoreCommentsState.update(false)
                return
            }
            item.apply {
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
        // Reached after both the null and the inserted path; the early return resets the state
        // itself.
        item.hasMoreCommentsState.update(false)
    }

    /**
     * Does nothing when there is no top activity.
     */
    private fun showLoadFailure() {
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
        // Each submission from an input listener starts its own publish coroutine with
        // REPLY_COMMENT_ACTION_TYPE.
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

    /**
     * Suspends while collecting the interact API's event flow for this submission, handing each
     * event to a PublishResultCollector.
     */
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
        val at = api.observeMomentsEvents(
            view, feedId, contentWrapper.feedUid, commentItem?.ownerNickname, commentItem?.authorUid, commentContent, commentItem?.commentId, actionType
        )
        at.collect(
            PublishResultCollector(view, contentWrapper, feedId, commentContent, reason, commentItem, momentsViewModel)
        )
    }

    /**
     * Routes each publish event. Error 3017002 opens the compliance sheet. Other errors clear the
     * draft (type 1 unless the reason is "click_button"): 3008005 shows a toast with the error
     * nick, and the rest a failure dialog. A real success shows a success dialog and passes the
     * new item to onCommentPublished. A fake success does nothing here.
     */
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
            if (value.errorCode != null) {
                if (value.errorCode == 3017002) {
                    showCommentSheet(view, contentWrapper, value.comment, feedId, commentContent, reason, commentItem)
                } else {
                    val isClickButtonReason = reason == "click_button"
                    InteractApi.get()
                        .clearInputDraft(
                            if (isClickButtonReason.not()) 1 else 0,
                            feedId,
                            value.replyCommentId.longOrDefault()
                        )
                    if (value.errorCode == 3008005) {
                        // Switches to the main thread for the toast.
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
            if (value.errorCode == null && value.isReal) {
                showDialog(R.string.don, DialogType.SUCCESS)
                val realComment = value.comment ?: return
                momentsViewModel.onCommentPublished(
                    momentsViewModel.createCommentItem(realComment, contentWrapper.feedUid),
                    reason,
                    commentItem
                )
            }
        }
    }

    /**
     * State reducer that sets only changeListBottomPadding, wrapped in an EventWrapper; it copies
     * every other field.
     */
    private class UpdateFragmentStateAction(
        private val newPadding: Int
    ) : (AbsFeedFragment.State) -> AbsFeedFragment.State {
        override fun invoke(state: AbsFeedFragment.State) = state.copy(
            changeListBottomPadding = EventWrapper(newPadding)
        )
    }
    //endregion 发布评论

    private suspend fun deleteComment(
        item: CommentItem,
        momentsViewModel: AbsFeedViewModel,
    ) {
        // On a true result it shows success, notifies the view model and removes the row; on false
        // it shows a failure dialog.
        val checkResult = InteractApi.get().checkFollowStatus(item.feedId, item.commentId)
        if (checkResult) {
            showDialog(R.string.dor, DialogType.SUCCESS)
            momentsViewModel.onCommentDeleted(item.feedId, item.commentId)
            vm.removeComment(item)
        } else {
            showDialog(R.string.dox, DialogType.FAILURE)
        }
    }

    /**
     * Matches by numeric comment id; the string variant below matches the fake id of a pending
     * comment.
     */
    class CommentIdLongFilter(private val commentId: Long) : (
        @ParameterName("it") CommentItem) -> Boolean {
        override fun invoke(item: CommentItem): Boolean {
            return item.commentId == commentId
        }
    }

    class CommentIdStringFilter(private val commentId: String) : (
        @ParameterName("it") CommentItem) -> Boolean {
        override fun invoke(item: CommentItem): Boolean {
            return item.fakeCommentId == commentId
        }
    }

    /**
     * With a positive count it replaces count items starting after index; otherwise it inserts the
     * items there. Example: count 3 and index 5 → positions 6 to 8 are replaced.
     */
    inner class UpdateCommentsAction(
        private val count: Int,
        private val index: Int,
        private val items: List<TimelineItem>,
    ) : () -> Unit {
        override fun invoke() {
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

    companion object
}
