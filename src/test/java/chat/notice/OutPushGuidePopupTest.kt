/*
 * Shows that an out-push guide task queued on the requester never claims the popup position once
 * notices are fetched. The requester runs in runBlocking's own scope on the Unconfined dispatcher,
 * so the fetch finishes before the assertion.
 */
package chat.notice

import android.app.Application
import app.im.notice.ChatNoticePosition
import app.im.recommend.OutPushGuidePopupTask
import app.im.session.ImConversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutPushGuidePopupTest {

    @Test
    fun queuedOutPushGuideNeverShows() = runBlocking {
        val engine = ChatNoticeRequester(this, true, false, Dispatchers.Unconfined)
        engine.register(OutPushGuidePopup(RuntimeEnvironment.getApplication(), true, ImConversation("c1")))
        // The task is queued rather than shown directly, so it can only reach the popup through
        // fetchNotices.
        engine.addItem(OutPushGuidePopupTask(0))

        engine.fetchNotices()

        // The popup declines every task, so nothing takes the popup position.
        assertNull(engine.currentType(ChatNoticePosition.POPUP))
    }
}
