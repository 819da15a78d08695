/*
 * Manages the comment rows that follow each feed row in the view model's list, and handles taps
 * and server answers about comments. createCommentItem builds the rows. addComment places each new
 * row after the feed's existing comments and records it in the sent-comment cache. Deletions and
 * failed sends take rows back out. The view model does the list edits, caching and reporting, so
 * bind must run before any other call.
 */
package feedhelper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.model.Comment
import app.feed2.CommentItem
import app.feed2.CommentShowAllButtonItem
import app.feed2.FeedItem
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import interact.CommentEvent
import interaction.CommentAnchor
import com.bytedance.snail.interact.api.InteractApi
import interact.InteractListener
import interact.MomentContentWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** The comment rows under each feed: add, remove, expand, and the taps on them. */
class CommentHelper {
    private lateinit var vm: AbsFeedViewModel

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun createCommentItem(bean: Comment, replyTo: Long): CommentItem {
        val user = bean.user
        // Ids that are missing or not numeric become 0. A comment counts as the user's own only
        // when both ids are nonzero and equal, so an unknown author is never marked as own.
        val authorUid = user?.uid?.toLongOrNull() ?: 0L
        val currentUid = AccountApi.ACCOUNT_API.getApi().curUserId?.toLongOrNull() ?: 0L
        // A nonzero replyTo from the caller takes precedence over the comment's own reply id; for
        // example, replyTo 0 with replyId "42" gives 42.
        return CommentItem(
            authorUid,
            bean.awemeId?.toLongOrNull() ?: 0L,
            bean.commentId?.toLongOrNull() ?: 0L,
            user?.nickname,
            user?.uniqueId,
            user?.avatarThumbUrl,
            bean.replyToName,
            bean.replyToUserId?.toLongOrNull(),
            if (replyTo != 0L) replyTo else bean.replyId?.toLongOrNull() ?: 0L,
            bean.text.orEmpty(),
            authorUid != 0L && authorUid == currentUid,
            null,
            0L,
        )
    }

    /** Inserts the comment after the last row of its feed (its comments, before a show-all button). */
    fun addComment(item: CommentItem) {
        val items = vm.currentItems() ?: return
        val feedIndex = items.indexOfFirst { it is FeedItem && it.itemId == item.feedId }
        if (feedIndex < 0) return
        // Steps past the comment rows already under the feed, so the new comment goes before any
        // show-all button or the next feed. For example, a feed at index 3 with two comments puts
        // the new one at index 6.
        var index = feedIndex + 1
        while (index < items.size && items[index] is CommentItem) index++
        vm.addItemAt(index, item)
        vm.cacheComment(item)
    }

    fun deleteComment(item: CommentItem) {
        vm.removeItem(item)
        vm.removeCachedComment(item.feedId, item.feedId.toString(), item.commentId.toString())
        vm.reportCommentDelete(item)
    }

    /** Removes the comment row; targetCommentLastId, when set, names the row to drop instead (a fake one). */
    fun removeComment(commentId: Long, targetCommentLastId: Long) {
        val id = if (targetCommentLastId != 0L) targetCommentLastId else commentId
        val row = vm.currentItems()?.firstOrNull { it is CommentItem && it.commentId == id } ?: return
        vm.removeItem(row)
    }

    /** Replaces the show-all button with the feed's comments that were not shown. */
    fun expandComments(item: CommentShowAllButtonItem) {
        val items = vm.currentItems() ?: return
        val index = items.indexOf(item)
        val feed = vm.findFeedItem(item.feedId) ?: return
        if (index < 0) return
        // Comment ids already listed for this feed are left out, so expanding never duplicates a
        // row.
        val shown = items.filterIsInstance<CommentItem>().filter { it.feedId == item.feedId }.map { it.commentId }.toSet()
        val hidden = feed.hiddenComments.orEmpty().filter { it.commentId !in shown }
        // The button's index was read before it is removed, so the hidden comments take its place.
        vm.removeItem(item)
        if (hidden.isNotEmpty()) vm.addAllAt(index, hidden)
        vm.reportMoreCommentsAction(item, "expand")
    }

    /** Reloads the feed so its comment rows follow the server. */
    fun refreshComments(feedId: Long) {
        vm.findFeedItem(feedId)?.let { vm.refreshFeed(it) }
    }

    fun scrollToComment(list: PowerList, position: Int, anchor: CommentAnchor?, needNotifyData: Boolean) {
        // The adapter is refreshed first so the target position exists. The anchor's offset, or 0
        // without an anchor, sets the row's distance from the top of the list.
        if (needNotifyData) list.adapter?.notifyDataSetChanged()
        val manager = list.layoutManager
        if (manager is LinearLayoutManager) {
            manager.scrollToPositionWithOffset(position, anchor?.offset ?: 0)
        } else {
            list.scrollToPosition(position)
        }
    }

    /** Server answers to a comment the user sent: a real comment is listed, a failed one removed. */
    fun handleCommentEvent(event: CommentEvent) {
        val comment = event.comment ?: return
        val commentId = comment.commentId?.toLongOrNull() ?: 0L
        // A failed send removes the row with the comment's own id. A non-numeric id becomes 0 and
        // so matches only a row whose id is 0.
        if (event.errorCode != null) {
            removeComment(commentId, 0L)
            return
        }
        if (!event.isReal) return
        // A real comment that is already listed, for example from an earlier event, is not added a
        // second time.
        if (vm.currentItems()?.any { it is CommentItem && it.commentId == commentId } == true) return
        val item = vm.createCommentItem(comment, event.replyCommentId ?: 0L)
        // If the built row has no feed id, the comment is rebuilt with the event's feed id so
        // addComment can find its feed row.
        addComment(if (item.feedId != 0L) item else vm.createCommentItem(comment.withFeed(event.feedId), event.replyCommentId ?: 0L))
    }

    fun onCommentClick(view: View, item: CommentItem, enterMethod: String) {
        vm.reportCommentClick(item, enterMethod)
        vm.reportCommentEnter(item, enterMethod, item)
    }

    /** The comment entry: the comment input opens; a sent text is published and the lists hear each answer. */
    fun onCommentEntryClick(view: View, item: FeedItem) {
        vm.reportFeedComment(item)
        vm.reportCommentEnter(null, "click_comment_entry", null)
        val wrapper = MomentContentWrapper(item.uid.toString(), item.nickname, item.itemId.toString(), item.uid, null, null,
            vm.enterFromName(), "click_comment", item.avatar)
        InteractApi.get().showMomentsInputFragment(view.context, 0, wrapper, null, object : InteractListener {
            override fun onHide() = vm.closeReply(item, "close")

            override fun onShow() = InteractListener.ListenerDefaults.onShowDefault(this)

            override fun onTextChanged(text: String) {
                // Each text change starts a new collection in the view model's scope, and every
                // event it emits is posted on the default event bus for the lists to receive.
                vm.scope().launch {
                    InteractApi.get().observeMomentsEvents(view, item.itemId, item.uid, null, null, text, null, 0)
                        .collect { EventBus.getDefault().post(it) }
                }
            }
        })
    }

    fun onCommentLongClick(view: View, item: CommentItem) {
        vm.reportCommentLongPress(item)
    }

    /**
     * Copies the comment under the given feed id, keeping its id, text, user and reply fields; the
     * remaining fields are set to zero.
     */
    private fun Comment.withFeed(feedId: Long): Comment =
        Comment(commentId, feedId.toString(), text, 0L, 0, user, 0, replyId, replyToName, replyToUserId)
}
