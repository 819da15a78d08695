/*
 * Checks the safe-conversation banner from notice to dismissal. A warning notice parsed from JSON
 * is shown at the top position with its tip text inside the container. Clicking the banner's close
 * view clears the position and empties the container. The session listener sees open and then
 * close. The main looper is idled after each step so posted work finishes first.
 */
package chat.notice

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.im.recommend.NoticeTask
import app.im.session.ImConversation
import app.ui.collapse.SessionController
import com.google.gson.Gson
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeConversationPresenterTest {

    /**
     * Collects the text of every TextView under a view, depth first, so the tip is found however
     * deeply the banner nests it; views that hold no text contribute nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun aWarningNoticeShowsItsTextUntilTheBannerIsClosed() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val engine = ChatNoticeRequester(MainScope(), true, false, Dispatchers.Main.immediate)
        val opened = ArrayList<String>()
        engine.register(SafeConversationPresenter(ImConversation("0:1:1:2"), container, object : SessionController.SessionListener {
            override fun onOpen() { opened.add("open") }
            override fun onClose() { opened.add("close") }
            override fun onError() {}
        }))
        // The JSON sets only notice_code and msg_content.tips, and the banner still renders the
        // tip from that alone.
        val warning = Gson().fromJson("{\"notice_code\":\"safe_tip\",\"msg_content\":{\"tips\":\"Be careful with links from people you don't know\"}}",
            IMNoticeMsgStruct::class.java)

        MainScope().launch { engine.showItem(NoticeTask(ChatNoticeType.SAFE_CONVERSATION, warning)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatNoticeType.SAFE_CONVERSATION, engine.currentType(ChatNoticePosition.TOP))
        assertTrue(texts(container).contains("Be careful with links from people you don't know"))

        // The close control is reached by position: the container's first child, then that view's
        // first child, then its second child. Any change to the banner's layout would move it.
        val close = (container.getChildAt(0) as ViewGroup).let { (it.getChildAt(0) as ViewGroup).getChildAt(1) }
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(engine.currentType(ChatNoticePosition.TOP))
        assertEquals(0, container.childCount)
        assertEquals(listOf("open", "close"), opened)
    }
}
