/*
 * Checks that GroupChatNoticeViewModel.refreshGroupBlockBanner puts the BLOCK notice in the top
 * position when given true and takes it down when given false. BlockBanner reaches the view model
 * through sendEvent, and the requester holds a BLOCK task. Each refresh is followed by draining
 * the main looper before the top position is read.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group

import android.app.Application
import android.os.Looper
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupChatNoticeViewModelTest {

    private class BlockBanner : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.BLOCK) {
        var hidden = 0
        override suspend fun show(item: ChatNoticeItem): Observable = ListenerSet()
        override fun hide() {
            hidden++
        }
    }

    @Test
    fun blockBannerFollowsTheBlockState() {
        val engine = ChatNoticeRequester(MainScope(), true, false, Dispatchers.Main.immediate)
        val vm = GroupChatNoticeViewModel(engine)
        val banner = BlockBanner()
        vm.sendEvent(banner)
        engine.addTask(ChatNoticeType.BLOCK)

        vm.refreshGroupBlockBanner(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatNoticeType.BLOCK, engine.currentType(ChatNoticePosition.TOP))

        vm.refreshGroupBlockBanner(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(engine.currentType(ChatNoticePosition.TOP))
        // Exactly one hide: the true refresh did not hide the banner, and the false refresh hid it
        // once.
        assertEquals(1, banner.hidden)
    }
}
