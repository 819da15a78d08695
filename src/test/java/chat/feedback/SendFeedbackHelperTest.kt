/*
 * Tests that feedback which cannot reach a server is marked failed on the message. sendFeedback is
 * started in a scope whose parent is a fresh Job, and the test waits for every child coroutine of
 * that Job. It then checks that localExt holds "failed" under key_feedback_sent_state and that the
 * result callback never ran.
 */
package chat.feedback

import android.app.Application
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendFeedbackHelperTest {
    @Test
    fun feedbackThatCannotReachTheServerIsMarkedFailed() = runBlocking {
        val msg = Message2().apply {
            uuid = "m1"
            conversationId = "0:1:7:9"
            msgType = 7
        }
        // A Job of its own as parent makes each coroutine that sendFeedback launches in this scope
        // a child that can be awaited.
        val job = Job()
        var answered = false
        SendFeedbackHelper(BusinessID.SNAIL_IM).sendFeedback(msg, "fb1", 5, CoroutineScope(job)) { _, _ -> answered = true }
        // toList takes a snapshot of the current children; joinAll waits for each. If nothing was
        // launched it returns at once and the assertions run straight away.
        job.children.toList().joinAll()
        assertEquals("failed", msg.localExt["key_feedback_sent_state"])
        // The callback only sets answered, so false means it was not invoked at all.
        assertEquals(false, answered)
    }
}
