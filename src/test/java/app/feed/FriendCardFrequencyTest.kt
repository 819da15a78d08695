package app.feed

import app.feed.model.User2
import app.feed2.FeedItem
import com.bytedance.keva.Keva
import friend.FetchFriendsManager
import friend.FriendCountStore
import friend.relationlist.RelationListLatestDataProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relationstate.RelationSnapshot
import response.SuggestUserListResponse
import suggestdata.SuggestRaw
import app.base.TimelineItem
import com.bytedance.snail.app.SignedInUser

@RunWith(RobolectricTestRunner::class)
class FriendCardFrequencyTest {

    /** The gate keeps its state in statics and Keva for the life of the process: start and end clean. */
    @Before
    fun signIn() {
        // The recommended friends are kept per signed-in user.
        SignedInUser.signIn()
        resetGate()
    }

    @After
    fun signOut() {
        resetGate()
        SignedInUser.signOut()
    }

    private fun resetGate() {
        for (name in listOf("loaded", "cardExposed", "exposed", "timeCaptured")) {
            field(name).setBoolean(null, false)
        }
        for (name in listOf("lastReadTime", "lastSavedTime", "userId")) {
            field(name).setLong(null, 0L)
        }
        @Suppress("UNCHECKED_CAST")
        (field("dailyCounts").get(null) as MutableMap<String, Int>).clear()
        Keva.getRepo("feed_friends_card_frequency").clear()
        RelationListLatestDataProvider.instances.clear()
        FriendCountStore.INSTANCE.setFriendCount(0)
    }

    private fun field(name: String) =
        FriendCardFrequency::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** A new process: the gate reloads its record from Keva on the next check. */
    private fun restartProcess() {
        field("loaded").setBoolean(null, false)
        field("cardExposed").setBoolean(null, false)
    }

    /** The gate keeps the recommendation source it first read for the life of the process: feed that one. */
    private fun recommend(count: Int) = runBlocking {
        val users = List(count) { SuggestRaw(User2()) }
        val source = (field("settings\$delegate").get(null) as Lazy<*>).value as RelationListLatestDataProvider
        source.emitRelation(RelationSnapshot(SuggestUserListResponse().apply { items = users }))
    }

    private fun post(time: Long, uid: Long = 7L) =
        FeedItem(time, time, 0, uid, "n", "u", null, false, "", null, false, emptyList(), 0, false, 0, emptyList(), null)

    @Test
    fun cardGoesAboveTheFirstReadPostAndOnlyOnceADay() {
        recommend(1)
        // The feed was last read at 1000 in an earlier run.
        FriendCardFrequency.INSTANCE.updateReadTime(1000L)
        restartProcess()

        assertTrue(FriendCardFrequency.INSTANCE.prepareInsertion(5000L))
        val items: MutableList<TimelineItem> = mutableListOf(post(3000L), post(1000L), post(500L))
        FriendCardFrequency.INSTANCE.insertCards(items, false, false)

        val card = items[1] as FeedFriendsListItem
        assertEquals("under_unread", card.cardListPosition)
        assertEquals(1000L, card.id)
        assertEquals(4, items.size)

        FriendCardFrequency.INSTANCE.recordExposure()
        restartProcess()
        // The stored day count (1) has reached the daily cap.
        assertFalse(FriendCardFrequency.INSTANCE.prepareInsertion(6000L))
    }

    @Test
    fun noCardOnceTheUserHasFifteenFriendsOrTooFewRecommendations() {
        recommend(0)
        assertFalse(FriendCardFrequency.INSTANCE.prepareInsertion(1000L))

        recommend(2)
        FetchFriendsManager.updateFriendCount(15, false)
        assertFalse(FriendCardFrequency.INSTANCE.prepareInsertion(1000L))
        FetchFriendsManager.updateFriendCount(14, false)
        assertTrue(FriendCardFrequency.INSTANCE.prepareInsertion(1000L))
    }

    @Test
    fun onceTheReadTimeIsCapturedTheCardGoesUnderTheSignedInUsersOwnPost() {
        recommend(1)
        // The first check loads the stored record, the second captures the read time.
        FriendCardFrequency.INSTANCE.prepareInsertion(1000L)
        assertTrue(FriendCardFrequency.INSTANCE.prepareInsertion(2000L))

        // Uid 11 is the signed-in user.
        val items: MutableList<TimelineItem> = mutableListOf(post(5000L), post(4000L, 11L), post(1000L))
        FriendCardFrequency.INSTANCE.insertCards(items, false, false)

        assertEquals(4, items.size)
        assertEquals("under_post", (items[2] as FeedFriendsListItem).cardListPosition)
    }
}
