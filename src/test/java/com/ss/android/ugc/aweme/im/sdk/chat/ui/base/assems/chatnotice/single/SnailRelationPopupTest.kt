/*
 * Mounts the single chat notice assem through SingleChatNoticeAssemTest.Host for a conversation
 * whose user was first fetched into the contacts repository. It then moves the main looper's clock
 * three seconds forward. After that, the popup position must hold the relation popup type, and the
 * page must show the popup header naming the user.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.contacts.impl.awaitWhileMainLooperTurns
import com.bytedance.snail.contacts.impl.contactUser
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.SingleChatNoticeAssemTest.Host
import java.time.Duration
import kotlinx.coroutines.MainScope
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.ViewTexts

@RunWith(RobolectricTestRunner::class)
class SnailRelationPopupTest {

    @Test
    fun aStrangerWhoAskedToBeFriendsGetsTheRelationPopupThreeSecondsIn() {
        val them = contactUser("301", "Cy", 4)
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.getRepositoryFor(BusinessID.SNAIL_IM).fetchUsers(listOf(them)) }
        Host.conversation = ImConversationWithUser("0:1:1:301").apply { conversationId = "0:1:1:301"; setImUser(them) }
        Host.engine = ChatNoticeRequester(MainScope(), true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // idleFor advances the paused looper's clock by three seconds and runs every task due in
        // that time, so work posted with a delay of up to three seconds has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(ChatNoticeType.SNAIL_RELATION_POPUP, Host.engine.currentType(ChatNoticePosition.POPUP))
        assertTrue(ViewTexts.texts(host.requireView()).contains(activity.getString(R.string.im_friendRequestPopup_header, "Cy")))
    }
}
