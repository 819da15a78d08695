/*
 * Exposes the comment-publish stream as a Flow of CommentEvent: each collect subscribes to the
 * source anew through a fresh PublishCommentCollector, so the flow is cold and holds no state
 * between collections.
 */
package com.bytedance.snail.interact.impl

import interact.CommentEvent
import interact.InteractResponseWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublishCommentFlow(
    private val source: Flow<InteractResponseWrapper?>,
    private val feedId: Long,
    private val feedUid: Long,
    private val replyToName: String?,
    private val replyToUid: Long?,
    private val replyCommentId: Long?
) : Flow<CommentEvent> {

    override suspend fun collect(collector: FlowCollector<CommentEvent>) {
        return source.collect(
            PublishCommentCollector(
                collector,
                feedId,
                feedUid,
                replyToName,
                replyToUid,
                replyCommentId
            )
        )
    }
}
