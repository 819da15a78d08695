package com.bytedance.snail.search.impl.ui

import com.bytedance.snail.contacts.impl.awaitWhileMainLooperTurns
import com.bytedance.snail.contacts.impl.contactUser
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
import org.robolectric.android.controller.ActivityController
import results.SearchUserItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    /** The friends each test puts in the contacts (uid to nickname). */
    private val friends = mutableMapOf<String, String>()

    /** As the friend sync hands them over: mutual friends (relation 5). */
    private fun addFriends(vararg named: Pair<String, String>) {
        friends.putAll(named)
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.contactsRepository.fetchUsers(named.map { contactUser(it.first, it.second, 5) }) }
    }

    @Before
    fun signedIn() {
        System.setProperty("snail.api.host", backend.AppBackend.start())
        SignedInUser.signIn()
    }

    @After
    fun signOut() {
        // The contacts database outlives the test in this process: these are no friends for the tests after this one.
        awaitWhileMainLooperTurns { ContactsApi.INSTANCE.instance.contactsRepository.fetchUsers(friends.map { contactUser(it.key, it.value, 0) }) }
        SignedInUser.signOut()
        System.clearProperty("snail.data")
        backend.AppBackend.start()
    }

    /** Opens the search page through the search service from the main screen and types [query] into its bar. */
    private fun search(query: String): Pair<ActivityController<MainActivity>, PowerList> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://moments_page?enter_from=push"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()

        SearchApi.locator.service.enterSearchPage(main.get().findViewById(R.id.mainNavHostFragment), SnailEnterFrom.homepage_message, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchFragment, main.get().navController.currentDestination?.id)

        main.get().findViewById<TuxSearchBar>(R.id.search_bar)!!.editTextView.setText(query)
        // The page searches once typing has paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = main.get().findViewById<ViewGroup>(R.id.contentContainer)!!.getChildAt(0) as PowerList
        var tries = 0
        while (list.state.size() == 0 && tries++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return main to list
    }

    /**
     * The search service opens the search page from the main screen; typing part of a friend's name lists that
     * friend as a result row (found in the contacts, before any answer of the remote search).
     */
    @Test
    fun typingPartOfAFriendsNameListsTheFriend() {
        addFriends("301" to "Quinn Searle")
        val (main, list) = search("quin")

        val row = list.state.get(0) as SearchUserItem
        assertEquals("Quinn Searle", row.user.nickname)
        assertEquals(true, row.isMutual)
        val shown = list.getChildAt(0).findViewById<TextView>(R.id.search_name)!!
        assertEquals("Quinn Searle", shown.text.toString())
        main.pause().stop().destroy()
    }

    /**
     * The backend's search answers after the contacts: a friend it also finds is listed once (as the friend), the
     * other people it finds follow under "More people".
     */
    @Test
    fun aFriendTheBackendAlsoFindsIsListedOnce() {
        val data = java.io.File.createTempFile("snail-data", ".json").apply { deleteOnExit() }
        data.writeText("""{"users": [{"uid": "331", "username": "quincy.ray", "first_name": "Quincy", "last_name": "Ray", "avatar": ""},
            {"uid": "332", "username": "quincy.moe", "first_name": "Quincy", "last_name": "Moe", "avatar": ""}],
            "relations": [{"uid": "331", "status": "friend"}]}""")
        System.setProperty("snail.data", data.path)
        backend.AppBackend.start()
        // The backend answers the signed-in account.
        com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest.signIn()
        addFriends("331" to "Quincy Ray")
        val (main, list) = search("quincy")
        var tries = 0
        while (list.state.size() < 3 && tries++ < 250) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val rows = (0 until list.state.size()).mapNotNull { list.state.get(it) as? SearchUserItem }
        assertEquals(listOf("Quincy Ray", "Quincy Moe"), rows.map { it.user.nickname })
        main.pause().stop().destroy()
    }

    /** Emptying the search bar empties the result list at once (no pause, no search). */
    @Test
    fun clearingTheQueryClearsTheResultsAtOnce() {
        addFriends("321" to "Quentin Vale")
        val (main, list) = search("quen")
        assertEquals(1, list.state.size())
        // The remote search's answer lands first (about a second): an answer that comes after the bar was emptied keeps
        // the list it submits.
        repeat(100) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        main.get().findViewById<TuxSearchBar>(R.id.search_bar)!!.editTextView.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.state.size())
        main.pause().stop().destroy()
    }

    /**
     * Friends found in the contacts are ordered by their index letter, those of one letter by the length of their
     * name, and names that start with no letter last; each row's rank follows that order.
     */
    @Test
    fun contactResultsSortByIndexLetterThenNameLengthWithNoLetterLast() {
        addFriends("311" to "Zoe Quade", "312" to "_quiet", "313" to "Quinn Searle", "314" to "Qi")
        val (main, list) = search("q")

        val rows = (0 until list.state.size()).map { list.state.get(it) as SearchUserItem }
        assertEquals(listOf("Qi", "Quinn Searle", "Zoe Quade", "_quiet"), rows.map { it.user.nickname })
        assertEquals(listOf("Q", "Q", "Z", "#"), rows.map { it.indexLetter })
        assertEquals(listOf("0", "1", "2", "3"), rows.map { it.extras["rank_index"] })
        main.pause().stop().destroy()
    }
}
