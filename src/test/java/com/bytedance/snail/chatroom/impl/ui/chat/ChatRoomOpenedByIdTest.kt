/*
 * Opens a chat room fragment from a session built from a conversation id alone, then checks its
 * title bar and relation banner. `open` builds the session with the new activity as context,
 * commits the fragment with it under "enterChatParams" and idles the main looper. `singleChatWith`
 * first stores the contact in the contacts repository, waiting while the main looper turns. It
 * then derives the single-chat id the conversation API gives for that uid, so the opened page can
 * resolve the name. The group test instead saves a conversation to the IM client before opening
 * it.
 */
package com.bytedance.snail.chatroom.impl.ui.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.chat2.ImSessionInfo
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.ConversationCoreInfo
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.contacts.impl.awaitWhileMainLooperTurns
import com.bytedance.snail.contacts.impl.contactUser
import im.client2.ConversationApi
import im.client2.ImClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.ViewTexts

/**
 * A chat opened by its conversation id alone, as an Inbox row opens it: the title bar at its top names the
 * other user (or the group) beside the back button, and its notices know the other user.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomOpenedByIdTest {

    /**
     * Takes a function rather than a session so the session can be built with the activity, which
     * exists only after setup.
     */
    private fun open(params: (FragmentActivity) -> ImSessionInfo): ChatRoomFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = ChatRoomFragment().apply { arguments = bundleOf("enterChatParams" to params(activity)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return chat
    }

    private fun singleChatWith(uid: String, name: String, relation: Int): ChatRoomFragment {
        // Waits until the fetch has stored the contact, so the page can read the name when it is
        // created.
        awaitWhileMainLooperTurns {
            ContactsApi.INSTANCE.instance.getRepositoryFor(BusinessID.SNAIL_IM).fetchUsers(listOf(contactUser(uid, name, relation)))
        }
        // Type 0 and the null argument give the single-chat id that the session below is opened
        // with.
        val id = ConversationApi.Companion.toSessionId(ConversationApi.companion, uid, BusinessID.SNAIL_IM, 0, null)
        return open { ImSessionInfo(it, 0, id) }
    }

    @Test
    fun itsTitleBarNamesTheOtherUserAndItsBackGoesBack() {
        val chat = singleChatWith("4481", "Raj Patel", 5)
        var wentBack = false
        // Replaces the view's nav controller with one that only records popBackStack, so the back
        // click can be checked without a navigation graph.
        Navigation.setViewNavController(chat.requireView(), object : NavHostController(chat.requireContext()) {
            override fun popBackStack(): Boolean {
                wentBack = true
                return true
            }
        })

        // Lookups go through nav_center so only views inside the title bar are matched.
        val titleBar = chat.requireView().findViewById<View>(R.id.nav_center)!!
        assertEquals("Raj Patel", titleBar.findViewById<TextView>(R.id.quick_title_name)!!.text.toString())
        titleBar.findViewById<View>(R.id.titleBarBack)!!.performClick()
        assertTrue(wentBack)
    }

    @Test
    fun theChatOfSomeoneWhoAskedToBeFriendsShowsTheRelationBannerWithAccept() {
        // The contact is stored with relation 4. The banner text expected below is the request
        // string formatted with the contact's name.
        val chat = singleChatWith("4482", "Bo Chen", 4)

        val texts = ViewTexts.texts(chat.requireView())
        assertTrue(texts.toString(), texts.contains(chat.getString(R.string.tc_mail_request_received, "Bo Chen")) &&
            texts.contains(chat.getString(R.string.tc_mail_accept)))
    }

    @Test
    fun aGroupChatsTitleBarNamesTheGroup() {
        // The id is saved as given rather than derived, and the session below opens it with type
        // 3.
        val id = "0:1:2:4483"
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(Conversation().apply {
            conversationId = id
            memberCount = 3
            isMember = true
            coreInfo = ConversationCoreInfo().apply { name = "Book club" }
        })
        val chat = open { ImSessionInfo(it, 3, id) }

        val titleBar = chat.requireView().findViewById<View>(R.id.nav_center)!!
        assertEquals("Book club", titleBar.findViewById<TextView>(R.id.first_title)!!.text.toString())
        // isShown is true only when the back button and all its ancestors are visible.
        assertTrue(titleBar.findViewById<View>(R.id.titleBarBack)!!.isShown)
    }
}
