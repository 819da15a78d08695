/*
 * Checks the path from a single chat's title to its settings page, and the mute switch there. A
 * @Before signs a user in. An @After removes the conversation the test made, clears the contact
 * repository and signs out, so no state carries into other tests. The test saves the user and has
 * the IM client load the single conversation for that uid. It then opens the chat room and
 * captures the navigation the title click issues. The settings fragment opens in the chat's place
 * with that navigation's arguments, and its mute switch is toggled.
 */
package com.bytedance.snail.chatroom.impl.ui.settings

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import android.widget.TextView
import app.chat2.ImSessionInfo
import com.bytedance.snail.R
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment
import app.contacts.cache.ContactRepositoryHolder
import chatres.ChatViewIds
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.app.SignedInUser
import com.bytedance.tux.input.TuxSwitch
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import im.client2.ImClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat settings page of a single chat, opened from the chat room's title with the chat's user. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomSettingsFragmentTest {
    /**
     * Getters rather than stored values, so each use reads the holder and the client again after
     * sign-in or sign-out.
     */
    private val repository get() = ContactRepositoryHolder.getRepository()
    private val client get() = ImClient.companion.forBusiness(BusinessID.SNAIL_IM)
    /**
     * Set by the load callback and read in teardown; if the callback never ran it stays null and
     * nothing is removed.
     */
    private var conversationId: String? = null

    @Before
    fun signIn() = SignedInUser.signIn()

    @After
    fun forgetTheChatAndSignOut() {
        conversationId?.let { client.removeConversation(it) }
        runBlocking { repository.clearAll() }
        SignedInUser.signOut()
    }

    @Test
    fun theChatsTitleOpensItsSettingsWhichNameTheUserAndMuteTheChat() {
        // Saved before the chat opens so the settings page can show the nickname.
        runBlocking { repository.saveUser(IMUser().apply { uid = "6631"; nickName = "ida" }) }
        // The conversationId!! at the end of the test needs onItem to have run by then.
        client.loadConversationByType(0, "6631", object : im.callback.Listener<Conversation> {
            override fun onItem(data: Conversation) {
                conversationId = data.conversationId
            }

            override fun onStatus(error: IMError) {}
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = ChatRoomFragment().apply {
            arguments = bundleOf("enterChatParams" to ImSessionInfo(activity, IMUser().apply { uid = "6631" }))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val navigated = mutableListOf<NavDirections>()
        // Installed after the fragment's view exists, since it attaches to that view. The recorder
        // keeps the directions instead of navigating, so no graph is needed.
        Navigation.setViewNavController(chat.requireView(), object : NavHostController(activity) {
            override fun navigate(directions: NavDirections) {
                navigated.add(directions)
            }
        })
        chat.requireView().findViewById<TextView>(R.id.quick_title_name)!!.performClick()
        // single() also fails when the click navigated zero times or more than once.
        assertEquals(R.id.action_chatRoomFragment_to_chatRoomSettingsFragment, navigated.single().actionId)

        val page = ChatRoomSettingsFragment().apply { arguments = navigated.single().arguments }
        // The chat is removed before the settings page is added, so one fragment holds
        // android.R.id.content.
        activity.supportFragmentManager.beginTransaction().remove(chat).commitNow()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = page.requireView()
        assertEquals("ida", view.findViewById<TuxTextView>(ChatViewIds.name)!!.text.toString())
        assertEquals("Block", view.findViewById<TuxTextView>(ChatViewIds.blockText)!!.text.toString())

        view.findViewById<TuxSwitch>(ChatViewIds.muteSwitch)!!.performClick()
        // Idles so the switch's click work finishes before both the switch and the stored
        // conversation are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(view.findViewById<TuxSwitch>(ChatViewIds.muteSwitch)!!.isChecked)
        assertTrue(client.getConversation(conversationId!!)!!.isMute)
    }
}
