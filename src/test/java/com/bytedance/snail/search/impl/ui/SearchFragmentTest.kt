package com.bytedance.snail.search.impl.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.R
import com.bytedance.snail.app.SignedInUser
import com.bytedance.snail.app.ui.MainActivity
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.search.api.SearchApi
import com.bytedance.tux.search.TuxSearchBar
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import results.SearchUserItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    private fun friend(uid: String, name: String, relation: Int) = IMUser().apply {
        this.uid = uid
        nickName = name
        relationStatus = relation
    }

    /** Runs [block] off the main thread while the main looper turns (the repository tells its listeners there). */
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        repeat(1000) {
            if (result.isCompleted) return runBlocking { result.await() }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no answer")
    }

    @Before
    fun signedInWithAFriend() {
        System.setProperty("snail.api.host", backend.AppBackend.start())
        SignedInUser.signIn()
        await { ContactsApi.INSTANCE.instance.contactsRepository.fetchUsers(listOf(friend("301", "Quinn Searle", 5))) }
    }

    @After
    fun signOut() {
        // The contacts database outlives the test in this process: Quinn is no friend for the tests after this one.
        await { ContactsApi.INSTANCE.instance.contactsRepository.fetchUsers(listOf(friend("301", "Quinn Searle", 0))) }
        SignedInUser.signOut()
    }

    /**
     * The search service opens the search page from the main screen; typing part of a friend's name lists that
     * friend as a result row (found in the contacts, before any answer of the remote search).
     */
    @Test
    fun typingPartOfAFriendsNameListsTheFriend() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://moments_page?enter_from=push"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()

        SearchApi.locator.service.enterSearchPage(main.get().findViewById(R.id.mainNavHostFragment), SnailEnterFrom.homepage_message, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchFragment, main.get().navController.currentDestination?.id)

        val bar = main.get().findViewById<TuxSearchBar>(R.id.search_bar)!!
        bar.editTextView.setText("quin")
        // The page searches once typing has paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = main.get().findViewById<ViewGroup>(R.id.contentContainer)!!.getChildAt(0) as PowerList
        var tries = 0
        while (list.state.size() == 0 && tries++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val row = list.state.get(0) as SearchUserItem
        assertEquals("Quinn Searle", row.user.nickname)
        assertEquals(true, row.isMutual)
        val shown = list.getChildAt(0).findViewById<TextView>(R.id.search_name)!!
        assertEquals("Quinn Searle", shown.text.toString())
        main.pause().stop().destroy()
    }
}
