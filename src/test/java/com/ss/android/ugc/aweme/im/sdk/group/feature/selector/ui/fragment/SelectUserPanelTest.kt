/*
 * Drives the group-create panel end to end under Robolectric. Contacts are saved to the shared
 * contact repository, and the panel is opened through the located IIMService's chat notifier. The
 * test then reads the rows of the panel's list, picks one, confirms, and inspects the Conversation
 * handed to the callback. The repository and the group select manager are process-wide, so setup
 * and teardown both clear them to keep tests independent.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatCreateEntry
import app.chat2.ChatCreatePanelParams
import app.contacts.cache.ContactRepositoryHolder
import com.bytedance.im.core.model.Conversation
import com.bytedance.snail.R
import com.bytedance.snail.app.SignedInUser
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import com.ss.android.ugc.aweme.im.service.IIMService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.locator.ServiceLocator
import ui.ThemedHost

/**
 * The group-create panel as the IM service opens it (IIMService.getChatNotifier, ChatDetailEntry):
 * it lists the signed-in user's friends (no one else), and Create makes a group of the picked friend, hands it to the caller and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SelectUserPanelTest {
    /**
     * A getter rather than a stored value, so each access asks the holder for its current
     * repository.
     */
    private val repository get() = ContactRepositoryHolder.getRepository()

    @Before
    fun signIn() {
        // earlier tests of the process may have left contacts in the shared store
        runBlocking { repository.clearAll() }
        SignedInUser.signIn()
    }

    @After
    fun forgetUsersAndSignOut() {
        runBlocking { repository.clearAll() }
        // Resets the group selector's shared selection, so a pick made here does not carry into a
        // later test.
        GroupUtilCenter.Companion.getSelectManager().reset()
        SignedInUser.signOut()
    }

    /**
     * Builds an IMUser with only uid, nickname and relation status. Here ann and bob share status
     * 5 and are expected in the list, while cat, with 0, is not.
     */
    private fun user(uid: String, name: String, relationStatus: Int) = IMUser().apply {
        this.uid = uid
        nickName = name
        this.relationStatus = relationStatus
    }

    @Test
    fun createMakesAGroupOfThePickedFriendAndClosesThePanel() {
        runBlocking {
            repository.saveUser(user("21", "ann", 5))
            repository.saveUser(user("22", "bob", 5))
            repository.saveUser(user("23", "cat", 0))
        }
        val activity = Robolectric.buildActivity(ThemedHost::class.java).setup().get()
        var made: Conversation? = null
        // Positional arguments that include the CREATE_GROUP entry and the "inbox" source; the
        // rest are left empty, false, zero or null.
        val params = ChatCreatePanelParams(
            emptyList(), emptyList(), emptyList(), "", "", ChatCreateEntry.CREATE_GROUP, true, "", false, true,
            "", "", 0, false, "inbox", null, "", 0,
        )

        // The callback stores the created conversation in made, which the final assertion reads;
        // made stays null unless creation reaches the caller.
        ServiceLocator.instance().get(IIMService::class.java).chatNotifier
            .openCreateGroupChatPanel(activity, params) { made = it }
        // Opening the panel queues fragment work on the main looper, and idling runs it so the
        // fragment can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()

        val panel = activity.supportFragmentManager.findFragmentByTag("SelectUserPanel") as SelectUserPanel
        val list = panel.requireView().findViewById<RecyclerView>(R.id.select_user_panel_list)!!
        // Measuring and laying out the list at 1080 by 1920 binds its rows. This lets
        // findViewHolderForAdapterPosition return a holder for each position below; a null there
        // would fail on the !! operator.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
        // Comparing as sets checks who is listed without depending on row order.
        assertEquals(setOf("ann", "bob"), rows.map { it.text.toString() }.toSet())
        rows.first { it.text.toString() == "bob" }.performClick()
        panel.requireView().findViewById<Button>(R.id.select_user_panel_confirm)!!.performClick()
        // Idling lets the queued confirm work run: the group is made, the callback fires and the
        // panel is removed.
        shadowOf(Looper.getMainLooper()).idle()

        // The group's members after its owner (the signed-in user): the picked friend only.
        assertEquals(listOf(22L), made!!.memberIds.drop(1))
        // A null lookup by the same tag shows that Create closed the panel.
        assertNull(activity.supportFragmentManager.findFragmentByTag("SelectUserPanel"))
    }
}
