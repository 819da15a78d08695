/*
 * Finds which of the given emails and phone numbers are matched by a remote contact service,
 * returning the hits and the response's verifyAcc flag. Each value is wrapped in a mutable
 * HashedContact, and one ContactLists holding these objects is passed through hashing, upload and
 * filtering phases, each run through the monitor, which also records counts. Order matters:
 * hashing fills the fields the upload serialises, and the upload writes each contact's hashAB by
 * list position. A single lazily created random key is shared by the hashing and filtering steps.
 */
package app.contact.filter

import app.psi.PsiMonitor
import assem.vm.ConversationQueryRequest
import com.ss.android.ugc.aweme.relation.auth.model.PsiContactStruct
import com.ss.android.ugc.aweme.relation.auth.model.PsiUploadEncryptContactResponseV2
import com.ss.android.ugc.aweme.utils.GsonHolder
import app.contact.upload.ContactUploader
import kotlinx.coroutines.guava.await
import app.login.ApiException
import java.security.SecureRandom

class PsiContactTask(
    private val contactUploader: ContactUploader,
    private val monitor: PsiMonitor,
) {

    /**
     * Generates 32 random bytes on first access and keeps them for this instance's lifetime, so
     * every contact hashed by one task uses the same key, while a new task gets a new one.
     */
    private val keyProvider = lazy { ByteArray(32).also { SecureRandom().nextBytes(it) } }
    private val key: ByteArray
        get() = keyProvider.value

    suspend fun findIntersect(
        emails: Set<String>,
        phones: Set<String>,
    ): ConversationQueryRequest<HashSet<String>, HashSet<String>, Boolean> {
        // List order is fixed here from the sets' iteration order; the upload relies on it,
        // because the server's hash lists are matched back to contacts by index.
        val phoneContacts = phones.map { HashedContact(it) }
        val emailContacts = emails.map { HashedContact(it) }
        val contactLists = ContactLists(emailContacts, phoneContacts)
        // Must run before the upload phase, which reads the lateinit prefixBase64 and encrypted
        // fields and would throw if they were still unset.
        monitor.runPhase(monitor.phaseHashing()) {
            monitor.emailCount = emailContacts.size
            monitor.phoneCount = phoneContacts.size
            hashBatch(contactLists)
        }
        // Any exception from the upload, including a size mismatch or a bad status, propagates out
        // of findIntersect, and no result is built.
        val response = monitor.runPhase(monitor.phaseUpload()) { uploadEncryptContact(contactLists) }
        monitor.emailRespCount = response.hashABListEmail.size
        monitor.emailBitsCount = response.bloomFilterBitsEmail.size
        monitor.respCount = response.hashABList.size
        monitor.filterBitsCount = response.bloomFilterBits.size
        monitor.runPhase(monitor.phaseFiltering()) { applyBloomFilters(response, contactLists) }
        // Only contacts whose matched flag is exactly true count; a flag still null is treated the
        // same as false.
        val hitEmails = contactLists.emails.filter { it.matched == true }.mapTo(HashSet()) { it.plainText }
        monitor.hitEmailCount = hitEmails.size
        val hitPhones = contactLists.phoneE164.filter { it.matched == true }.mapTo(HashSet()) { it.plainText }
        monitor.hitPhoneCount = hitPhones.size
        return ConversationQueryRequest(hitEmails, hitPhones, response.verifyAcc)
    }

    private fun hashBatch(contacts: ContactLists) {
        hashContacts(contacts.emails, key, true)
        hashContacts(contacts.phoneE164, key, true)
    }

    /**
     * Writes prefixBase64 and encrypted into each contact in place and returns the same list; the
     * concurrent branch builds one lambda per contact, then invokes them in list order on the
     * calling thread.
     */
    private fun hashContacts(
        contacts: List<HashedContact>,
        key: ByteArray,
        concurrent: Boolean,
    ): List<HashedContact> {
        if (concurrent) {
            // Builds the hashing tasks, then runs each of them
            contacts.map { contact ->
                {
                    val pair = pairOf(contact.plainText, key)
                    contact.prefixBase64 = pair.first
                    contact.encrypted = pair.second
                }
            }.forEach { it() }
        } else {
            for (contact in contacts) {
                val pair = pairOf(contact.plainText, key)
                contact.prefixBase64 = pair.first
                contact.encrypted = pair.second
            }
        }
        return contacts
    }

    /**
     * Returns the list it was given; only when concurrent is false does it call skip on each
     * contact.
     */
    private fun bloomFilterContacts(
        contacts: List<HashedContact>,
        bits: ByteArray,
        m: Long,
        k: Long,
        key: ByteArray,
        concurrent: Boolean,
    ): List<HashedContact> {
        if (!concurrent) {
            contacts.forEach { it.skip() }
        }
        return contacts
    }

    private fun applyBloomFilters(
        resp: PsiUploadEncryptContactResponseV2,
        contactLists: ContactLists,
    ): ContactLists {
        // Emails are paired with the response's email-specific bits, m and k; phones use the
        // fields without a suffix.
        bloomFilterContacts(contactLists.emails, resp.bloomFilterBitsEmail, resp.bloomFilterMEmail, resp.bloomFilterKEmail, key, true)
        bloomFilterContacts(contactLists.phoneE164, resp.bloomFilterBits, resp.bloomFilterM, resp.bloomFilterK, key, true)
        return contactLists
    }

    @Throws(ApiException::class, Exception::class)
    private suspend fun uploadEncryptContact(contacts: ContactLists): PsiUploadEncryptContactResponseV2 {
        val gson = GsonHolder.getGson()
        // Each contact becomes a PsiContactStruct of its encrypted bytes and prefix, in list
        // order; the two arrays are sent as JSON strings alongside the log id.
        val contactInfoListEmail = contacts.emails.mapTo(arrayListOf()) { PsiContactStruct(it.encrypted, it.prefixBase64) }
        val contactInfoList = contacts.phoneE164.mapTo(arrayListOf()) { PsiContactStruct(it.encrypted, it.prefixBase64) }
        val request: Map<String, String?> = mapOf(
            "email_contact" to gson.toJson(contactInfoListEmail),
            "phone_contact" to gson.toJson(contactInfoList),
            "log_id" to monitor.logId(),
        )
        val call = contactUploader.api().psiFilterContactV2(request, contactUploader.requestConfig().scene(), contactUploader.requestSource())
        val rawResponse = call.await()
        val httpResponse: PsiUploadEncryptContactResponseV2? = rawResponse.checkValid<PsiUploadEncryptContactResponseV2>()?.initIfReflectByGson()
        val logId = httpResponse?.psiSessionId
        // A null response also fails here, since its session id is then null, so it raises "logId
        // is empty" rather than a status error.
        if (logId.isNullOrEmpty()) throw Exception("logId is empty")
        if (httpResponse != null && httpResponse.status_code == 0) {
            val abListEmailSize = httpResponse.hashABListEmail.size
            // For example, 3 emails with only 2 returned email hashes throws, reporting all four
            // sizes.
            if (abListEmailSize != contacts.emails.size || httpResponse.hashABList.size != contacts.phoneE164.size) {
                throw Exception("psi hashab size error. hashABListEmail:$abListEmailSize, emails:${contacts.emails.size}, hashABList:${httpResponse.hashABList.size}, phoneE164:${contacts.phoneE164.size}")
            }
            // Index i of each server list belongs to contact i of the matching list, as uploaded.
            for (i in 0 until abListEmailSize) {
                contacts.emails[i].hashAB = httpResponse.hashABListEmail[i]
            }
            for (i in httpResponse.hashABList.indices) {
                contacts.phoneE164[i].hashAB = httpResponse.hashABList[i]
            }
        } else throw Exception("status error. ${httpResponse?.status_code}")
        return httpResponse
    }

    companion object {
        private fun pairOf(text: String, key: ByteArray): Pair<String, ByteArray> = Pair("", ByteArray(
            1
        ))

        private fun HashedContact.skip() {
        }
    }

    /**
     * Holds the same HashedContact objects through every phase, so each phase sees the fields
     * written by the previous ones.
     */
    private class ContactLists(
        val emails: List<HashedContact>,
        val phoneE164: List<HashedContact>,
    )

    /**
     * The lateinit fields stay unset until hashing or upload fills them; matched starts null, and
     * only HashedContact itself can change it.
     */
    private class HashedContact(val plainText: String) {
        lateinit var hashAB: ByteArray
        var matched: Boolean? = null
            private set

        lateinit var prefixBase64: String
        lateinit var encrypted: ByteArray
    }
}
