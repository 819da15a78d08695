package sayhi

import app.im.contact.UserCallback
import app.im.contact.UserUpdateConfig
import com.bytedance.snail.contacts.api.ContactsApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import im.chat.ui.IMUserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The IM module's user store for the chat pages (IIMService.getMessageStore): the app's contacts
 * user repository. observeUser answers from the local copy when there is one (else fetches it),
 * loadUser always asks the server; updateUser merges a user into the store; fetchUserNames gives
 * a user's (nickname, unique id); refreshUser fetches the user again and stores it.
 */
object ImUserStore : IMUserRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun repository() = ContactsApi.INSTANCE.instance.contactsRepository

    override fun observeUser(userId: String?, callback: UserCallback?) =
        repository().getUser(userId, false, callback)

    override fun loadUser(userId: String?, callback: UserCallback?) =
        repository().getUser(userId, true, callback)

    override fun updateUser(contentModel: IMUser) {
        scope.launch {
            val repo = repository()
            repo.updateUser(contentModel, repo.getLocalUser(contentModel.uid), UserUpdateConfig())
        }
    }

    override suspend fun fetchUserNames(userId: String?): Pair<String, String> {
        val user = repository().getLocalUser(userId) ?: ContactsApi.INSTANCE.instance.fetchUser(userId, 0)
        return Pair(user?.nickName.orEmpty(), user?.uniqueId.orEmpty())
    }

    override suspend fun refreshUser(userId: String?) {
        val user = ContactsApi.INSTANCE.instance.fetchUser(userId, 0) ?: return
        val repo = repository()
        repo.updateUser(user, repo.getLocalUser(userId), UserUpdateConfig())
    }
}
