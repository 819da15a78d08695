/*
 * Exercises the recommended-chat feature that the chat list API hands out. Handling an inbox
 * response keeps only the first two recommended user ids for the next request, and a later
 * response replaces an earlier one. The same ids also become recommended conversation ids, as
 * strings. A user is signed in before each test, and ChatLogTags is cleared before signing out
 * afterwards.
 */
package chat.recommend

import chatlog.ChatLogTags
import com.bytedance.snail.app.SignedInUser
import com.google.gson.Gson
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi
import com.ss.android.ugc.aweme.im.common.model.ImInboxDataGetResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat list's recommended-chat feature, as the chat list module hands it out (IMChatListApi.getChatListFeature()). */
@RunWith(RobolectricTestRunner::class)
class RecommendedChatManagerTest {
    /**
     * A getter, so each use fetches the feature from the API singleton again.
     */
    private val feature get() = IMChatListApi.instance.api.getChatListFeature()

    @Before
    fun signIn() = SignedInUser.signIn()

    @After
    fun forgetRecommendationsAndSignOut() {
        ChatLogTags.clear()
        SignedInUser.signOut()
    }

    private fun inboxResponse(json: String) = Gson().fromJson(json, ImInboxDataGetResponse::class.java)

    @Test
    fun aResponseKeepsTheFirstTwoRecommendedUsersForTheNextRequest() {
        runBlocking {
            feature.handleResponse(inboxResponse("""{"recommendations":{"recommended_user_ids":[3]}}"""))
            // Trace: the first response holds [3] and the second holds five ids, yet the result is
            // [7, 9]. The later response replaced the earlier one, and only its first two ids were
            // kept.
            feature.handleResponse(inboxResponse("""{"recommendations":{"recommended_user_ids":[7,9,11,13,15]}}"""))
        }

        assertEquals(listOf(7L, 9L), feature.currentRecommendations()!!.recommendedUserIds)
    }

    @Test
    fun aResponseStoresItsRecommendedUsersAsRecommendedConversations() {
        runBlocking { feature.handleResponse(inboxResponse("""{"recommendations":{"recommended_user_ids":[7,9]}}""")) }

        assertEquals(listOf("7", "9"), RecommendedChatManager.recommendedConversationIds())
    }
}
