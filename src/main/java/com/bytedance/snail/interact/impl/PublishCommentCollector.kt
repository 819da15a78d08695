/*
 * Turns each response wrapper from the comment-publish stream into at most one CommentEvent for
 * the downstream collector, filling in the feed and reply fields it was built with. A null
 * wrapper, or a successful one whose data is not a Comment, emits nothing. Failures and
 * non-optimistic results are flagged true in the event, and optimistic ones false.
 */
package com.bytedance.snail.interact.impl

import app.login.ApiException
import interact.CommentEvent
import interact.InteractResponseWrapper
import kotlinx.coroutines.flow.FlowCollector
import merge.WrappedException
import app.feed.model.Comment
import mota.request.CachePolicy

class PublishCommentCollector(
    private val collector: FlowCollector<CommentEvent>,
    private val feedId: Long,
    private val feedUid: Long,
    private val replyToName: String?,
    private val replyToUid: Long?,
    private val replyCommentId: Long?
): FlowCollector<InteractResponseWrapper?> {

    override suspend fun emit(value: InteractResponseWrapper?) {
        val comment = when {
            value == null -> null
            // On failure the data is read as the submitted text and kept in a blank Comment's
            // translation; the API error message is kept only for error code 3008005 and is empty
            // otherwise.
            value.exception != null -> {
                val text = value.data as? String
                val apiException = (value.exception as? WrappedException)?.error as? ApiException
                val errorCode = apiException?.errorCode
                val errorMessage = if (errorCode == 3008005) {
                    apiException?.errorMessage ?: ""
                } else {
                    ""
                }
                val failedComment = Comment().apply { translation = text }
                CommentEvent(feedId, feedUid, replyToName, replyToUid, replyCommentId, failedComment, true, errorCode, errorMessage).copy()
            }
            else -> {
                val data = value.data as? Comment
                data?.let {
                    CommentEvent(feedId, feedUid, replyToName, replyToUid, replyCommentId, it, value.type != CachePolicy.Optimistic, null, null).copy()
                }
            }
        }

        if(comment != null) collector.emit(comment)
    }
}
