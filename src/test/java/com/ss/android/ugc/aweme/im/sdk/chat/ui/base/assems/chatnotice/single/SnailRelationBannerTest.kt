/*
 * Tests the relation notice of a single chat, reusing SingleChatNoticeAssemTest.Host to mount the
 * notice assem. Each test first fetches a contact user into the contacts repository, then gives
 * Host a conversation carrying that user and a fresh requester. The first test checks that the top
 * position holds the relation type and shows the received-request text with the user's name and
 * the accept label. The second replaces the view's nav controller with a recorder, taps the action
 * and checks that the single navigation opens this same chat for this user.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.chat2.ImSessionInfo
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.contacts.impl.awaitWhileMainLooperTurns
import com.bytedance.snail.contacts.impl.contactUser
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.SingleChatNoticeAssemTest.Host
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
class SnailRelationBannerTest {

    @Test
    fun aChatWithSomeoneWhoAskedToBeFriendsShowsTheRelationBanner() {
        val them = contactUser("302", "Dee", 4)
        // The user is fetched into the repository for this business id before the chat page is
        // built.
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.getRepositoryFor(BusinessID.SNAIL_IM).fetchUsers(listOf(them)) }
        // The conversation id ends in the user's id, and the second test's checks on sessionId and
        // toUserId rely on this match.
        Host.conversation = ImConversationWithUser("0:1:1:302").apply { conversationId = "0:1:1:302"; setImUser(them) }
        Host.engine = ChatNoticeRequester(MainScope(), true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ChatNoticeType.SNAIL_RELATION, Host.engine.currentType(ChatNoticePosition.TOP))
        val texts = ViewTexts.texts(host.requireView())
        // Using texts.toString() as the message prints every text found when the check fails; both
        // the formatted request line and the accept label must be present.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.tc_mail_request_received, "Dee")) &&
            texts.contains(activity.getString(R.string.tc_mail_accept)))
    }

    @Test
    fun aFriendsBannerSendMessageOpensThisChat() {
        val friend = contactUser("303", "Mia", 5)
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.getRepositoryFor(BusinessID.SNAIL_IM).fetchUsers(listOf(friend)) }
        Host.conversation = ImConversationWithUser("0:1:1:303").apply { conversationId = "0:1:1:303"; setImUser(friend) }
        Host.engine = ChatNoticeRequester(MainScope(), true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val navigated = mutableListOf<NavDirections>()
        // Set after the page is built, this recorder keeps each NavDirections instead of
        // navigating; Navigation.findNavController from any view under the host's root finds it.
        Navigation.setViewNavController(host.requireView(), object : NavHostController(activity) {
            override fun navigate(directions: NavDirections) {
                navigated.add(directions)
            }
        })

        host.requireView().findViewById<View>(R.id.tv_action)!!.performClick()

        // single() fails unless the tap navigated exactly once, and the chat arguments travel as a
        // Serializable ImSessionInfo under enterChatParams.
        val opened = navigated.single().arguments.getSerializable("enterChatParams") as ImSessionInfo
        assertEquals("0:1:1:303", opened.sessionId)
        assertEquals("303", opened.mobParams.toUserId)
    }
}
