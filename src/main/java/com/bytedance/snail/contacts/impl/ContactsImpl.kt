/*
 * Serves contact lookups and user repositories behind the ContactsApi service. Two repositories
 * exist: a shared one created on first use under double-checked locking, and a lazily built one
 * for the TikTok message box, chosen per business id by getRepositoryFor. An account listener,
 * registered at construction, pushes each updated user into the shared repository on a background
 * scope that logs failures. fetchUser and getUserId report exceptions and return null.
 */
package com.bytedance.snail.contacts.impl

import android.util.Log
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.contacts.api.model.ContactsEvent
import im.contacts.UserRepository as SnailUserRepo
import im.contacts.UserRepository as TikTokContactsRepo
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.profile.model.User
import app.im.user.IMUserRepository
import app.im.contact.UserUpdateConfig
import contactsutil.Events
import contactsutil.Prefs
import service.locator.ServiceLocator
import app.friends.FriendsApiProvider
import app.contacts.cache.ContactRepositoryHolder as FriendRepositories
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.storage3.SnailLogger as Logger
import task.Task
import uid.UidService
import app.snail.user.SnailUserConverter
import app.ext.toUserInfo
import app.feed.model.User2

@ServiceImpl
class ContactsImpl : ContactsApi {
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees the assigned
     * repository.
     */
    @Volatile
    private var cachedRepo: SnailUserRepo? = null
    private val registry = ServiceLocator.instance()
    /**
     * Both import aliases name the same class, so this is a separate instance of the shared
     * repository's type.
     */
    private val storeLazy = lazy { TikTokContactsRepo() }
    private val errorHandlerLazy = lazy {
        CoroutineExceptionHandler { _, throwable ->
            Logger.e("ContactsImpl", Log.getStackTraceString(throwable))
        }
    }
    /**
     * SupervisorJob keeps one failed update from cancelling the scope or other launches, and the
     * handler logs the stack trace.
     */
    private val scopeLazy = lazy { CoroutineScope(Dispatchers.IO + SupervisorJob() + loadErrorHandler()) }

    private fun loadErrorHandler(): CoroutineExceptionHandler = errorHandlerLazy.value
    private fun loadScope(): CoroutineScope = scopeLazy.value

    // Double-checked creation of the shared user repository.
    private fun loadRepo(): SnailUserRepo {
        cachedRepo?.let { return it }
        return synchronized(this) {
            // Rechecked under the lock so that of two racing callers only one creates the
            // repository.
            cachedRepo ?: SnailUserRepo().also { cachedRepo = it }
        }
    }

    init {
        AccountApi.ACCOUNT_API.api.addUserUpdateListener(object : AccountApi.UserUpdateListener {
            override fun onUserUpdated(currentId: Int, user: User?) {
                // A null conversion result ends the callback without launching an update.
                val im = IMUser.fromUser(user) ?: return
                loadScope().launch {
                    // Passes the locally stored user with the same uid alongside the new one, with
                    // a default UserUpdateConfig.
                    getContactsRepository().let { it.updateUser(im, it.getLocalUser(im.uid), UserUpdateConfig()) }
                }
            }
        })
    }

    override fun getContactsRepository(): IMUserRepository = loadRepo()

    fun getTikTokRepo(): IMUserRepository = storeLazy.value

    /**
     * Only TIKTOK_MESSAGE_BOX maps to the TikTok repository; every other id gets the shared one.
     */
    override fun getRepositoryFor(bizId: BusinessID): IMUserRepository =
        if (bizId == BusinessID.TIKTOK_MESSAGE_BOX) getTikTokRepo() else getContactsRepository()

    /**
     * Only the first returned user is converted, and any exception is reported and becomes null.
     */
    override suspend fun fetchUser(username: String?, fetchType: Int): IMUser? = runCatching {
        FriendsApiProvider().service.fetchFriends(listOf(username), fetchType).users
            ?.firstOrNull()
            ?.let { SnailUserConverter.INSTANCE.fromConversationUser(it) }
    }.onFailure(App.get()::reportError).getOrNull()

    override suspend fun getUserId(username: String?): Long? = runCatching {
        // A non-numeric uid parses to null, e.g. "123" gives 123L and "abc" gives null.
        UidService.get().fetchUid(username).getItem()?.toLongOrNull()
    }.onFailure(App.get()::reportError).getOrNull()

    /**
     * Not wrapped in runCatching, so repository failures reach the caller.
     */
    override suspend fun fetchContacts(): List<User2> =
        FriendRepositories.getRepository()
            .getFriends(null)
            .map { IMUser.toUser(it).toUserInfo() }

    /**
     * Deletes the named user from the friend repository, and a null or empty name returns without
     * touching it.
     */
    override suspend fun fetchProfile(username: String?) {
        if (username.isNullOrEmpty()) return
        FriendRepositories.getRepository().deleteUser(username)
    }

    /**
     * Builds a new Prefs on every call.
     */
    override fun getPrefs(): Task = Prefs()

    override fun getEvents(): SharedFlow<ContactsEvent> = Events.eventFlow()

    /**
     * Clears both caches and creates the TikTok repository if it has not been used yet.
     */
    override fun refresh() {
        getContactsRepository().clearCache()
        getTikTokRepo().clearCache()
    }
}
