/*
 * One object runs the friend sync on a background coroutine scope. fetchFriendsAfterLogin resets
 * state and starts fetchFromServer, which walks the server cursor through recursive suspend calls
 * and adds each page's uids to syncedUids. Each page's uids are resolved into users in batches and
 * handed to the contacts repository. The friend count is stored and broadcast through
 * updateFriendCount after every page. Once the last page is in, syncedUids decides which stored
 * contacts fall outside the friend list.
 */
package friend

import app.ext.longOrDefault
import app.ext.toUser
import app.friends.FriendsApiProvider
import app.storage3.EmptyExceptionHandler
import app.storage3.FriendPrefs
import app.toast.FriendCountToast
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.contacts.api.ContactsApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import countevent.FriendCountChangeEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Pulls the friend list from the server page by page and syncs it into the contacts store.
 */
object FetchFriendsManager {
    private val scope =
        CoroutineScope(Dispatchers.Default + SupervisorJob() + EmptyExceptionHandler())

    private val friendService = FriendsApiProvider()

    /**
     * Shared across pages of one run, so the count and the final filter see every uid fetched so
     * far.
     */
    private val syncedUids = mutableSetOf<String>()

    fun fetchFriendsAfterLogin() {
        scope.launch {
            // The uid of the last fetch is stored only after a batch yields users, so a run that
            // never got that far also triggers a refresh next time.
            if (FriendPrefs.INSTANCE.getPreviousFetchFriendUid() != AccountApi.ACCOUNT_API.getApi().getCurUserId()) {
                ContactsApi.INSTANCE.getInstance().refresh()
            }
            // Cleared first so uids from an earlier account or run don't inflate this run's count
            // or hide stale contacts.
            syncedUids.clear()
            fetchFromServer()
        }
    }

    private suspend fun fetchFromServer(cursor: Long = 0) {
        val result = friendService.getService().fetchFriendsByUid(cursor)
        val allFriendUid = result.uids ?: return

        syncedUids.addAll(allFriendUid)
        // Being a set, repeated uids count once: pages of 300 and 120 new uids post 300 and then
        // 420.
        updateFriendCount(syncedUids.size)

        // A page of 250 uids becomes requests of 100, 100 and 50.
        allFriendUid.chunked(100).forEach {
            val friends = friendService.getService().fetchFriends(it, 0)

            val items = friends.users
            val updateTime = friends.updateTime.longOrDefault()
            // The same updateTime from the batch response is stamped on every user; users that
            // IMUser.fromUser can't convert are dropped.
            val imUsers = items?.mapNotNull { friend ->
                val user = friend.toUser()
                val imUser = IMUser.fromUser(user)
                imUser?.updateTime = updateTime
                imUser
            } ?: return@forEach
            FriendPrefs.INSTANCE.setPreviousFetchFriendUid(AccountApi.ACCOUNT_API.getApi().getCurUserId())
            ContactsApi.INSTANCE.getInstance().getContactsRepository().fetchUsers(imUsers)
        }

        if (result.hasMore) {
            return fetchFromServer(result.nextCursor.longOrDefault())
        } else {
            // Contacts that are no longer in the server's friend list get their profile refreshed
            ContactsApi.INSTANCE.getInstance().fetchContacts()
                .filter { it.uid !in syncedUids }
                .forEach { ContactsApi.INSTANCE.getInstance().fetchProfile(it.uid) }
        }
    }

    fun getFriendCount(): Int {
        return FriendCountStore.INSTANCE.getFriendCount()
    }

    fun updateFriendCount(count: Int, isFromServer: Boolean = false) {
        if (count < 0) return
        FriendCountStore.INSTANCE.setFriendCount(count)
        EventBus.getDefault().post(FriendCountChangeEvent(count))
        if (isFromServer) FriendCountToast(count).show()
    }
}
