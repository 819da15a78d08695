/*
 * Exposes the like-update stream as a cold Flow of LikeEvent; each collect subscribes to the
 * source with a new UpdateFeedLikeCollector carrying feedId and likeStatus.
 */
package com.bytedance.snail.interact.impl

import interact.InteractResponseWrapper
import interact.LikeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateFeedLikeFlow(
    private val source: Flow<InteractResponseWrapper?>,
    private val feedId: Long,
    private val likeStatus: Int
) : Flow<LikeEvent> {

    override suspend fun collect(collector: FlowCollector<LikeEvent>) {
        return source.collect(
            UpdateFeedLikeCollector(collector, feedId, likeStatus)
        )
    }
}
