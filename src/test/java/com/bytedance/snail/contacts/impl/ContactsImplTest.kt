package com.bytedance.snail.contacts.impl

import android.os.Looper
import com.bytedance.snail.contacts.api.ContactsApi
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

    private fun user(uid: String, name: String, relation: Int) = IMUser().apply {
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

    @Test
    fun theContactsKeepTheSyncedUsersAndListTheFriendsAmongThem() {
        val contacts = ContactsApi.INSTANCE.instance
        // As the friend sync hands them over: a friend (relation 5) and someone else.
        await { contacts.contactsRepository.fetchUsers(listOf(user("101", "Ann", 5), user("102", "Bo", 0))) }

        assertEquals(listOf("Ann"), await { contacts.fetchContacts() }.map { it.nickname })
        // Kept in the contacts database: a repository with an empty cache finds them.
        assertEquals("Bo", UserRepository().getLocalUser("102")?.nickName)
        // The contacts database outlives the test in this process: Ann is no friend for the tests after this one.
        await { contacts.contactsRepository.fetchUsers(listOf(user("101", "Ann", 0))) }
    }
}
