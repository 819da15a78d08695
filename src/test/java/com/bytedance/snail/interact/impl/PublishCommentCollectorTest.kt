/*
 * Checks how PublishCommentCollector turns publish results into CommentEvent values for the
 * FlowCollector it wraps. A failed publish yields an event with the error code and the sent text
 * as the comment's translation. Code 3008005 passes the server message on as errorNick, while code
 * 500 gets an empty one. A null emission adds no event.
 */
package com.bytedance.snail.interact.impl

import app.feed.model.Comment
import app.login.ApiException
import interact.CommentEvent
import interact.InteractResponseWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import merge.WrappedException
import mota.request.CachePolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PublishCommentCollectorTest {

    @Test
    fun failedPublishesGiveAPlaceholderAndOnlyTheBlockedWordsCodeCarriesTheServerMessage() = runBlocking {
        val events = mutableListOf<CommentEvent>()
        // Each event the collector forwards is appended to events, so the list keeps emission
        // order for the index checks below.
        val collector = PublishCommentCollector(FlowCollector { events.add(it) }, 1L, 2L, null, null, null)

        collector.emit(InteractResponseWrapper(null, "hello", WrappedException(ApiException(3008005, "blocked words", null, "", ""))))
        collector.emit(InteractResponseWrapper(null, "again", WrappedException(ApiException(500, "server error", null, "", ""))))
        collector.emit(InteractResponseWrapper(CachePolicy.Optimistic, Comment(), null))
        // The null emission produces no event, which is why four emits are expected to leave three
        // events.
        collector.emit(null)

        assertEquals(3, events.size)
        assertEquals(3008005, events[0].errorCode)
        assertEquals("blocked words", events[0].errorNick)
        assertEquals("hello", events[0].comment.translation)
        assertEquals(500, events[1].errorCode)
        assertEquals("", events[1].errorNick)
        // An optimistic (not yet confirmed) comment is not real.
        assertFalse(events[2].isReal)
        assertTrue(events[0].isReal)
    }
}
