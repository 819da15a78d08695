/*
 * Serves user records from an in-memory LRU cache, falling back to the contact repository and then
 * to a network fetch through ContactsApi. Lookups pass through getLocalUser and
 * getLocalUserWithUid, which check the cache, then the repository, and cache any repository hit.
 * Misses go to fetchUser, which requests the user on an IO coroutine scope. Fetched and supplied
 * users go through updateUser, which applies the update rules, caches the user, posts an update on
 * the main thread and saves it to the repository. fetchLock guards pendingUids so that duplicate
 * callback-less fetches for one uid are skipped.
 */
package im.contacts

import android.util.LruCache
import app.contacts.cache.ContactRepositoryHolder
import app.im.contact.UserCallback
import app.im.contact.UserUpdateConfig
import app.im.contact.UserUpdateKt
import app.im.user.IMUserRepository
import app.storage3.SnailLogger
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.contacts.api.ContactsApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.utils.StringUtils
import app.login.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import app.im.userlist.SortOrder
import kotlinx.coroutines.Dispatchers as AppDispatchers
import update.UserUpdateRequest

class UserRepository : IMUserRepository {
  private val userCache by lazy {
    // Holds at most 1000 users keyed by uid; the least recently used entry is evicted past that.
    LruCache<String, IMUser>(1000)
  }

  /**
   * SupervisorJob keeps one failed fetch from cancelling the other coroutines in this scope.
   */
  private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  private val fetchLock = Any()

  // uids whose fetch is currently running
  private val pendingUids by lazy {
    // Only read or changed while holding fetchLock.
    LinkedHashSet<String>()
  }

  private val updateLock = Any()

  private val loadedUids by lazy {
    HashSet<String>()
  }

  private fun cacheUser(user: IMUser) {
    // Empty uids and "-1" are never cached, matching the rejection of "-1" in getUser and
    // findCachedUser.
    if (StringUtils.isNotEmpty(user.uid) && user.uid != "-1") {
      userCache.put(user.uid, user)
    }
  }

  private fun getCachedUser(uid: String?): IMUser? {
    return uid?.let { userCache[it] }
  }

  override fun clearCache() {
    // Clearing runs asynchronously on the IO scope, so a lookup made right after clearCache
    // returns may still hit old entries.
    scope.launch {
      userCache.evictAll()
      loadedUids.clear()
      ContactRepositoryHolder.getRepository().clearAll()
    }
  }

  private fun fetchUser(uid: String?, userRequest: UserCallback? = null, localUser: IMUser? = null) {
    SnailLogger.d(TAG) { "fetchUser" }
    if (uid.isNullOrEmpty()) {
      userRequest?.onError(IllegalArgumentException("Query user with empty uid"))
      return
    }
    synchronized(fetchLock) {
      // A fetch with a callback always starts so its caller gets an answer; one without a callback
      // is dropped if the uid is pending. For example, two quick findCachedUser("42") misses start
      // only one request.
      if (userRequest == null && pendingUids.contains(uid)) {
        // already being fetched
        return
      }
      pendingUids.add(uid)
    }

    SnailLogger.d(TAG) { "Starting task to load user" }
    scope.launch {
      val user = try {
        requestUser(uid)
      } catch (e: Exception) {
        SnailLogger.e(TAG, e)
        when {
          // An ApiException with error code 25 or 2065 also deletes the stored copy of this uid
          // from the repository before the error is reported.
          e is ApiException && e.errorCode.let { it == 25 || it == 2065 } && StringUtils.isNotEmpty(uid) -> {
            ContactRepositoryHolder.getRepository().deleteUser(uid)
          }
        }
        withContext(AppDispatchers.Main) {
          userRequest?.onError(e)
        }
        return@launch
      } finally {
        // Runs on success and on failure, so the uid leaves pendingUids before the user is applied
        // and a later call may fetch again.
        synchronized(fetchLock) {
          pendingUids.remove(uid)
        }
      }
      if (user == null) {
        return@launch
      }
      // The fetched user keeps recType, recommendReason and shareStatus from the local copy,
      // overwriting the server values.
      localUser?.let {
        user.recType = it.recType
        user.recommendReason = it.recommendReason
        user.shareStatus = it.shareStatus
      }
      updateUser(
        newUser = user,
        oldUser = localUser,
        config = UserUpdateConfig(
          false, true // updateInternalShareHoldout, updateUserAvatar
        )
      )
      withContext(AppDispatchers.Main) {
        userRequest?.onSuccess(user)
      }
    }
  }

  override suspend fun updateUser(newUser: IMUser, oldUser: IMUser?, config: UserUpdateConfig?) {
    SnailLogger.d(TAG) { "updateUser" }
    // The update is applied first so the cache, the notification and the repository all receive
    // the same updated object.
    UserUpdateKt.applyUpdate(newUser, config, oldUser)
    cacheUser(newUser)
    notifyUpdate(newUser)
    ContactRepositoryHolder.getRepository().saveUser(newUser)
  }

  private suspend fun notifyUpdate(user: IMUser) {
    withContext(Dispatchers.Main) {
      UserUpdateRequest(
        uid = user.uid,
        secUid = user.secUid,
        newUser = user,
        businessID = BusinessID.SNAIL_IM
      ).d()
    }
  }

  private suspend fun requestUser(uid: String?): IMUser? {
    SnailLogger.d(TAG) { "fireUserRequest" }
    return uid?.let { ContactsApi.INSTANCE.instance.fetchUser(it, 0) }
  }

  override fun getUser(uid: String?, forceLoad: Boolean, userRequest: UserCallback?) {
    SnailLogger.d(TAG) { "getUser" }
    if (uid.isNullOrEmpty()) {
      userRequest?.onError(IllegalArgumentException("Query user with empty uid"))
      return
    }
    if (uid == "-1") {
      userRequest?.onError(IllegalArgumentException("Query user with invalid uid"))
      return
    }
    var localUser = getLocalUser(uid)
    // Without forceLoad a local hit answers synchronously on the caller's thread; otherwise the
    // callback fires later on Main, and the local copy is passed on so its recommendation fields
    // carry over.
    if (!forceLoad && localUser != null) {
      userRequest?.onSuccess(localUser!!)

    } else {
      fetchUser(uid, userRequest, localUser)
    }
  }

  override fun getLocalUser(uid: String?): IMUser? {
    SnailLogger.d(TAG) { "getLocalUser" }
    if (uid.isNullOrEmpty()) {
      SnailLogger.d(TAG) { "Could not get user because uid is null" }
      return null
    }

    var localUser: IMUser? = null
    if (StringUtils.isNotEmpty(uid)) {
      localUser = getLocalUserWithUid(uid)
    }
    if (localUser == null) {
      SnailLogger.d(TAG) { "User does not exist in local db" }
    }
    return localUser
  }

  override fun findCachedUser(uid: String?): IMUser? {
    SnailLogger.d(TAG) { "getUser" }
    if (uid.isNullOrEmpty()) {
      return null
    }
    if (uid == "-1") {
      return null
    }
    // On a miss this starts a callback-less background fetch and returns null; the user arrives
    // later through the update notification or a later lookup.
    var localUser = getLocalUser(uid)
    if (localUser != null) {
      return localUser
    } else {
      fetchUser(uid)
      return null
    }
  }

  private fun getLocalUserWithUid(uid: String, queryDB: Boolean = true): IMUser? {
    SnailLogger.d(TAG) { "getLocalUserWithUid" }
    val uidLru = userCache.get(uid)
    if (uidLru != null) {
      SnailLogger.i(TAG) { "getLocalUserWithUid in cache" }
      return uidLru
    }
    // The only caller uses the default, so a cache miss always falls through to the repository.
    if (!queryDB) {
      SnailLogger.i(TAG) { "getLocalUserWithUid, miss in cache" }
      return null
    }
    return ContactRepositoryHolder.getRepository().getUser(uid)?.also {
      cacheUser(it)
    }
  }

  override suspend fun fetchUsers(users: List<IMUser>) {
    users.forEach { user ->
      val storedUser = ContactRepositoryHolder.getRepository().getUser(user.uid)
      updateUser(user, storedUser, UserUpdateConfig())
    }
  }

  override suspend fun getUserList(
    userUidSecUidPairList: List<Pair<String, String>>,
    needResetPosition: SortOrder,
    autoFetchMissing: Boolean,
    needUpdateLru: Boolean
  ): List<IMUser> {

    SnailLogger.i(TAG) {
      "getUserList() called with: userUidSecUidPairList = $userUidSecUidPairList, " +
              "autoFetchMissing = $autoFetchMissing, needUpdateLru = $needUpdateLru"
    }
    val users = mutableListOf<IMUser>()
    // Empty uids are dropped; cache hits are added to users inside the filter. With pairs a, b, c
    // and only b cached, users is [b] and missingUsers is [a, c].
    val missingUsers = userUidSecUidPairList
      .filter { StringUtils.isNotEmpty(it.first) }
      .filterTo(mutableListOf()) {
        val user = getCachedUser(it.first)
        if (user != null) {
          users.add(user)
        }
        user == null
      }

    if (missingUsers.isEmpty()) {
      return users
    }

    val userFromRepos = ContactRepositoryHolder.getRepository().getUsersByUids(missingUsers.mapNotNull { it.first }, -1, 0)
    // Repository users are appended after the cached ones, so the result does not keep the input
    // order.
    users.addAll(userFromRepos)
    if (needUpdateLru) {
      userFromRepos.forEach {
        cacheUser(it)
      }
    }
    if (userFromRepos.size == missingUsers.size) {
      // every missing user was found in the repository
      return users
    }
    val loadedUids = userFromRepos.map { it.uid }.toSet()
    // Continuing the example, if the repository returns only a, the sizes 1 and 2 differ and
    // missingUsers becomes [c].
    missingUsers.removeAll { loadedUids.contains(it.first) }
    if (!autoFetchMissing) {
      return users
    }

    missingUsers.forEach {
      // These fetches run in the background without callbacks, so the returned list never contains
      // these users.
      fetchUser(it.first)
    }
    return users
  }

  companion object {
    private const val TAG = "SnailUserRepo"
  }
}
