/*
 * Stores user contacts through a Room DAO as UserBaseInfo records and reads them back as
 * UserContact, converting with UserBaseInfoConverter. Before insertion, missing sort fields are
 * derived from the display name through the user repository.
 */
package im.contacts.data

import app.im.contact.UserContact
import app.imuser.UserBaseInfo
import app.imuser.UserBaseInfoConverter
import im.chat.ui.IMUserRepository
import im.contacts.dao.IMUserBaseInfoDao
import im.core.ChatSettings
import im.util.IMLog

class UserBaseInfoDaoBase(
    private val roomDao: UserBaseInfoDao,
) : IMUserBaseInfoDao {

    private val database: IMUserRepository by lazy { ChatSettings.getInstance().userRepository }

    override suspend fun insertOrReplace(
        userContact: UserContact,
    ) {
        // Contacts whose userId is zero or negative are ignored without a write.
        userContact.takeIf { it.userId > 0 }?.let { userContact ->
            roomDao.insert(handleInsertingUser(userContact))
        }
    }


    // Fills in missing sort weight and initial letter from the display name before storing
    private suspend fun handleInsertingUser(userContact: UserContact): UserBaseInfo {
        // Both fields must be non-empty to be kept; if either is missing, both are recomputed and
        // written onto the caller's contact.
        if (!userContact.sortWeight.isNullOrEmpty() && !userContact.initialLetter.isNullOrEmpty()
        ) {
            return UserBaseInfoConverter.toUserBaseInfo(userContact)
        } else {
            val names: Pair<String, String> = database.fetchUserNames(userContact.displayName)
            userContact.sortWeight = names.first
            userContact.initialLetter = names.second
            return UserBaseInfoConverter.toUserBaseInfo(userContact)
        }
    }

    override suspend fun delete(
        userId: Long?,
    ) {
        IMLog.info("IMUserBaseInfoDaoBase", "delete $userId")
        userId?.let { roomDao.deleteById(it) }
    }

    override suspend fun getIMUserBaseInfo(userId: Long?): UserContact? {
        // Returns null for a null id or when no row exists.
        return userId?.let { roomDao.getById(it)?.let { info -> UserBaseInfoConverter.toUserContact(info) } }
    }

    companion object
}
