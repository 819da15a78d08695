/*
 * Maps each like-update response to at most one LikeEvent for the stored feed id, set against the
 * requested likeStatus of 0 or 1.
 */
package com.bytedance.snail.interact.impl

import interact.InteractResponseWrapper
import interact.LikeEvent
import kotlinx.coroutines.flow.FlowCollector
import mota.request.CachePolicy

class UpdateFeedLikeCollector(
    private val collector: FlowCollector<LikeEvent>,
    private val feedId: Long,
    private val likeStatus: Int
) : FlowCollector<InteractResponseWrapper?> {

    override suspend fun emit(value: InteractResponseWrapper?) {
        val like = when {
            value == null -> null
            // A failure reports the opposite of the requested status, flagged true.
            value.exception != null -> LikeEvent(feedId, 1 - likeStatus, true).copy()
            else -> {
                val data = value.data as? Int
                data?.let {
                    // Data 1 confirms the request and any other Int flips it, e.g. likeStatus 1
                    // with data 0 gives status 0; non-Int data emits nothing.
                    val status = if (it == 1) likeStatus else 1 - likeStatus
                    LikeEvent(feedId, status, value.type != CachePolicy.Optimistic).copy()
                }
            }
        }
        if (like != null) collector.emit(like)
    }
}
