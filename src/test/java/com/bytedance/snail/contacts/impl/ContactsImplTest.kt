package com.bytedance.snail.contacts.impl

import android.os.Looper
import app.ext.toUser
import app.feed.model.User2
import com.bytedance.snail.contacts.api.ContactsApi
import com.google.gson.Gson
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import im.contacts.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsImplTest {

    @Test
    fun theContactsKeepTheSyncedUsersAndListTheFriendsAmongThem() {
        val contacts = ContactsApi.INSTANCE.instance
        // As the friend sync hands them over: a friend (relation 5) and someone else.
        awaitWhileMainLooperTurns { contacts.contactsRepository.fetchUsers(listOf(contactUser("101", "Ann", 5), contactUser("102", "Bo", 0))) }

        assertEquals(listOf("Ann"), awaitWhileMainLooperTurns { contacts.fetchContacts() }.map { it.nickname })
        // Kept in the contacts database: a repository with an empty cache finds them.
        assertEquals("Bo", UserRepository().getLocalUser("102")?.nickName)
        // The contacts database outlives the test in this process: Ann is no friend for the tests after this one.
        awaitWhileMainLooperTurns { contacts.contactsRepository.fetchUsers(listOf(contactUser("101", "Ann", 0))) }
    }

    @Test
    fun aFriendTheServerListsIsAmongTheContacts() {
        val contacts = ContactsApi.INSTANCE.instance
        // As FetchFriendsManager converts a user of /user/multi/ before it hands it to the contacts.
        val server = Gson().fromJson("""{"uid":"103","nickname":"Cy","user_snail_info":{"relation_type":5}}""", User2::class.java)
        awaitWhileMainLooperTurns { contacts.contactsRepository.fetchUsers(listOf(IMUser.fromUser(server.toUser())!!)) }

        // Listed as a friend (relation 5), as the friends page's rows show him.
        assertEquals(listOf("Cy" to 5), awaitWhileMainLooperTurns { contacts.fetchContacts() }.map { it.nickname to it.relationType })
        awaitWhileMainLooperTurns { contacts.contactsRepository.fetchUsers(listOf(contactUser("103", "Cy", 0))) }
    }
}
