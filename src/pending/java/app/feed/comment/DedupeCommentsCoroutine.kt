/*
 * Turns a comment response into comment items for feedItem.uid, removes repeated ids, merges them
 * and passes them to the delegate with the paging state.
 */
package app.feed.comment

import api.response.CursorListResponse
import app.feed.model.Comment
import app.feed2.FeedItem

internal class DedupeCommentsCoroutine(
    private val response: CursorListResponse<Comment>,
    private val delegate: MomentsVMCommentDelegate,
    private val feedItem: FeedItem,
    private val updateTime: Long
) {
    fun dedupe() {
        // When items is null, nothing is replaced.
        response.items?.map { delegate.vm.convertToCommentItem(it, feedItem.uid) }?.let { list ->
            val seen = HashSet<Long>()
            // HashSet.add returns false for an id it already holds, so only the first copy stays;
            // ids 5, 7, 5 become 5, 7.
            val dedupList = list.filter { seen.add(it.commentId) }
            delegate.replaceComments2(
                updateTime,
                delegate.mergeComments(dedupList),
                response.isHasMore,
                response.nextCursor
            )
        }
    }
}
