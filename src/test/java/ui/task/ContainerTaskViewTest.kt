/*
 * Runs a chat notice requester on the unconfined dispatcher with one banner registered and
 * triggers a SAFE_CONVERSATION task. It checks that the banner's layout is added to the container
 * and that its type holds the top position. It then dismisses the banner's ListenerSet and checks
 * that both are cleared.
 */
package ui.task

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerTaskViewTest {

    /** A banner whose view is the inflated layout; it goes away when its ListenerSet is dismissed. */
    private class Banner(container: FrameLayout) :
        ContainerTaskView<ChatNoticeItem, TextView>(ChatNoticeType.SAFE_CONVERSATION, container, android.R.layout.simple_list_item_1) {
        /**
         * This set is what show hands back, and dismissing it is what ends the notice.
         */
        val gone = ListenerSet()
        /**
         * When no view has been inflated, show returns null instead of the set.
         */
        override suspend fun show(item: ChatNoticeItem): Observable? = view?.let { gone }
        override fun hide() {}
    }

    @Test
    fun bannerLayoutComesAndGoesWithItsNotice() = runBlocking {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val banner = Banner(container)
        // Dispatchers.Unconfined runs the dispatched work in place, so the checks right after
        // trigger and after dismiss run without waiting.
        val engine = ChatNoticeRequester(this, true, false, Dispatchers.Unconfined)
        engine.register(banner)
        engine.addTask(ChatNoticeType.SAFE_CONVERSATION)

        engine.trigger()
        assertEquals(1, container.childCount)
        assertEquals(ChatNoticeType.SAFE_CONVERSATION, engine.currentType(ChatNoticePosition.TOP))

        banner.gone.dismiss()
        // The container is emptied once the banner has gone, so the next bind starts clean.
        assertEquals(0, container.childCount)
        assertNull(engine.currentType(ChatNoticePosition.TOP))
    }
}
