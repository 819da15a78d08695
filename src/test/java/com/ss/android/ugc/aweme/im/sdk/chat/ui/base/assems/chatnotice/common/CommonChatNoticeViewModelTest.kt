/*
 * Drives CommonChatNoticeViewModel against a real ChatNoticeRequester that runs on
 * Dispatchers.Main.immediate, and the test drains the Robolectric main looper after each step. A
 * notice is queued with addLocalTaskAndTrigger, the requester reports which type holds each
 * position, and Banner counts how often the view model hides it. One test checks that opening an
 * input panel clears an ordinary bottom notice but leaves SAY_HI. The other checks the state's
 * sticker and banner events as a notice shows and is then dismissed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import android.app.Application
import android.os.Looper
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.rx.StateStore
import com.ss.android.ugc.aweme.im.common.api.TikTokImApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonChatNoticeViewModelTest {

    /**
     * Handler for one notice type: show returns an empty ListenerSet at once, and hide only bumps
     * hidden, which the tests read as the number of times the notice was taken down.
     */
    private class Banner(type: ChatNoticeType) : ChatNoticeHandler<ChatNoticeItem>(type) {
        var hidden = 0
        override suspend fun show(item: ChatNoticeItem): Observable = ListenerSet()
        override fun hide() {
            hidden++
        }
    }

    /**
     * Runs every task queued on the paused main looper, including coroutines dispatched to
     * Dispatchers.Main.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Shows a bottom notice of this type, opens an input panel, and tells what shows at the bottom then. */
    private fun bottomAfterInputPanel(type: ChatNoticeType): Pair<ChatNoticeType?, Int> {
        val engine = ChatNoticeRequester(MainScope(), true, false, Dispatchers.Main.immediate)
        // The backend is not asked here (no notice is acked).
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TikTokImApi::class.java)) { _, _, _ -> null } as TikTokImApi
        // The view model gets the same dispatcher as the requester, and an API whose proxy answers
        // every call with null.
        val vm = CommonChatNoticeViewModel(engine, Dispatchers.Main.immediate, api)
        vm.initState(StateStore()) { it }
        val banner = Banner(type)
        vm.registerHandler(banner)
        vm.addLocalTaskAndTrigger(ChatNoticeItem(type))
        idle()
        // Precondition: the notice must really hold the bottom position before the panel opens, or
        // the returned pair would prove nothing.
        assertEquals(type, engine.currentType(ChatNoticePosition.BOTTOM))
        vm.dismissBannersForInputPanel()
        idle()
        // Returns the bottom type after the panel opened, paired with the hide count; for example,
        // null to 1 means the notice was removed and hidden once.
        return engine.currentType(ChatNoticePosition.BOTTOM) to banner.hidden
    }

    @Test
    fun inputPanelTakesDownBottomBannersButNotSayHi() {
        // OUT_PUSH_GUIDE_BOTTOM leaves the bottom empty after one hide, while SAY_HI keeps the
        // bottom and is never hidden.
        assertEquals(null to 1, bottomAfterInputPanel(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM))
        assertEquals(ChatNoticeType.SAY_HI to 0, bottomAfterInputPanel(ChatNoticeType.SAY_HI))
    }

    @Test
    public fun theStateTellsWhichNoticeShowsAndWhichPositionWentFree() {
        val engine = ChatNoticeRequester(MainScope(), true, false, Dispatchers.Main.immediate)
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TikTokImApi::class.java)) { _, _, _ -> null } as TikTokImApi
        val vm = CommonChatNoticeViewModel(engine, Dispatchers.Main.immediate, api)
        vm.initState(StateStore()) { it }
        vm.registerHandler(Banner(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM))

        vm.addLocalTaskAndTrigger(ChatNoticeItem(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM))
        idle()
        // While the notice shows, sticker carries its type and banner stays null, since no
        // position has been freed yet.
        assertEquals(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM, vm.state.sticker?.getContentIfNotHandled())
        assertEquals(null, vm.state.banner)

        // Dismissing by type frees the bottom position, which then arrives as the banner event.
        vm.dismissNoticeWithId(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM)
        idle()
        assertEquals(ChatNoticePosition.BOTTOM, vm.state.banner?.getContentIfNotHandled())
    }
}
