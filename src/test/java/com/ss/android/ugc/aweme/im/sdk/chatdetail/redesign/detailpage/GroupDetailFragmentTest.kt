/*
 * Signs in against a backend started before each test, creates a group named Climbers with members
 * 501 and 502, and opens its detail page over the main activity through GroupDetailNavigator.
 * Helpers tap views by id and then idle the main looper, and read member uids from the members
 * list. The four tests cover the page's name and members, renaming, adding contact 503 as a
 * member, and leaving. Teardown destroys the activity, removes the group and stores the contact
 * again before signing out, since tests share the process's stores.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.im.session.ImSessionBasic
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.R
import com.bytedance.snail.app.SignedInUser
import com.bytedance.snail.app.ui.MainActivity
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.contacts.impl.awaitWhileMainLooperTurns
import com.bytedance.snail.contacts.impl.contactUser
import groupmember.GroupMemberItem
import im.callback.ExtendedListener
import im.client2.ImClient
import navigation.GroupDetailNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A group chat's detail page, opened as its title bar opens it (GroupDetailNavigator) over the main screen: it
 * lists the group's members, renames the group, adds a friend and leaves the group through the IM store.
 */
@RunWith(RobolectricTestRunner::class)
class GroupDetailFragmentTest {
    /**
     * A getter, so each use asks ImClient for the business's client again.
     */
    private val im get() = ImClient.companion.forBusiness(BusinessID.SNAIL_IM)
    /**
     * Set by the createGroup callback, so it is initialized only if that callback runs before the
     * test reads it.
     */
    private lateinit var group: Conversation
    /**
     * Set in openDetail; every test here calls openDetail, and the teardown needs it.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun signedInWithAGroup() {
        // The host is set before sign-in so the app talks to the backend just started.
        System.setProperty("snail.api.host", backend.AppBackend.start())
        SignedInUser.signIn()
        // Creates the group with the two member uids and the name the tests check later.
        im.createGroup(0, listOf("501", "502"), HashMap(), "Climbers", "", object : ExtendedListener<Conversation> {
            override fun onItem(data: Conversation) {
                group = data
            }

            override fun onStatus(error: IMError?) {}

            override fun onEvent(data: Conversation?, error: IMError?) {}
        })
    }

    @After
    fun signOut() {
        // Pauses, stops and destroys in lifecycle order so the activity is torn down before the
        // group is removed.
        main.pause().stop().destroy()
        im.removeConversation(group.conversationId)
        // The contacts database outlives the test in this process: no friend for the tests after this one.
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.contactsRepository.fetchUsers(listOf(contactUser("503", "Pia Lund", 0))) }
        // Signs out last, after the store cleanup that still needs the session.
        SignedInUser.signOut()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openDetail() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://moments_page"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // setup() takes the activity through create, start and resume with the view intent.
        main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        idle()
        // The session carries the group's id both as its constructor argument and in
        // conversationId, with the same business as the store.
        val session = ImSessionBasic(group.conversationId).apply {
            conversationId = group.conversationId
            businessId = BusinessID.SNAIL_IM
        }
        GroupDetailNavigator.openGroupDetail(main.get(), session, "click_name")
        idle()
        // The navigation controller's destination proves the navigator reached the detail page.
        assertEquals(R.id.groupDetailFragment, main.get().navController.currentDestination?.id)
    }

    private fun tap(id: Int) {
        // requireViewById throws if the id is not on screen, so a tap on a missing view fails the
        // test.
        main.get().requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Only GroupMemberItem rows count; other item types in the list are skipped.
     */
    private fun memberUids(): List<String> =
        main.get().requireViewById<PowerList>(R.id.group_detail_members).state.toList().filterIsInstance<GroupMemberItem>().map { it.member.uid }

    @Test
    fun theTitleBarOpensTheDetailPageWithTheGroupsNameAndMembers() {
        openDetail()

        assertEquals("Climbers", main.get().requireViewById<TextView>(R.id.group_detail_name).text.toString())
        // assertEquals on lists checks order: uid 11 first, then the two members the group was
        // created with.
        assertEquals(listOf("11", "501", "502"), memberUids())
    }

    @Test
    fun theRenamePageSavesANewNameAndRefusesABlankOne() {
        openDetail()
        tap(R.id.group_detail_change_name)
        val name = main.get().requireViewById<EditText>(R.id.group_name_edit)
        val save = main.get().requireViewById<View>(R.id.group_name_save)

        // Only spaces leave the save button disabled.
        name.setText("   ")
        idle()
        assertFalse(save.isEnabled)
        name.setText("Summit crew")
        idle()
        tap(R.id.group_name_save)

        // The new name is read from the IM store's core info, then the page is expected back on
        // the detail page showing it.
        assertEquals("Summit crew", im.getConversation(group.conversationId)?.coreInfo?.name)
        assertEquals(R.id.groupDetailFragment, main.get().navController.currentDestination?.id)
        assertEquals("Summit crew", main.get().requireViewById<TextView>(R.id.group_detail_name).text.toString())
    }

    @Test
    fun aFriendPickedOnTheAddPageJoinsTheGroup() {
        // Only this test stores contact 503 with 5 as the last argument; the teardown stores it
        // again with 0.
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.contactsRepository.fetchUsers(listOf(contactUser("503", "Pia Lund", 5))) }
        openDetail()
        tap(R.id.group_detail_add_members)
        val list = main.get().requireViewById<PowerList>(R.id.select_user_list)
        // Polls up to 500 rounds of 10 ms plus idling, about 5 s, and falls through without
        // failing; first below throws if the row never appears.
        for (i in 0 until 500) {
            if (list.state.size() > 0) break
            Thread.sleep(10)
            idle()
        }
        // A fixed 1080 by 1920 layout makes the list create its rows so the contact's row can be
        // found among the children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name)?.text?.toString() == "Pia Lund" }
        row.performClick()
        idle()
        tap(R.id.select_user_add)

        // Member ids are longs, hence 503L.
        assertTrue(im.getConversation(group.conversationId)!!.memberIds.contains(503L))
        assertEquals(R.id.groupDetailFragment, main.get().navController.currentDestination?.id)
        assertTrue(memberUids().contains("503"))
    }

    @Test
    fun leavingTheGroupEndsItsPage() {
        // The owner is changed on the group object held here before the page opens.
        group.coreInfo.owner = 501L
        openDetail()
        tap(R.id.group_detail_leave)

        // Leaving removes the conversation from the store and sends navigation back to the main
        // fragment.
        assertNull(im.getConversation(group.conversationId))
        assertEquals(R.id.mainFragment, main.get().navController.currentDestination?.id)
    }
}
