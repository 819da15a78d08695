package contactsrepo

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.bytedance.snail.common.base.appinst.App
import contacts.ContactsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the phone's contacts (name, number, photo), one entry per phone number, sorted by name. */
class ContactsRepository {
    /** Skips the first offset entries; without the READ_CONTACTS permission the result is empty. */
    suspend fun loadContacts(offset: Long): ContactsResult = withContext(Dispatchers.IO) {
        val context = App.inst
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return@withContext ContactsResult()
        }
        val contacts = ArrayList<ContactsResult.Contact>()
        context.contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_THUMBNAIL_URI),
            null, null, Phone.DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            if (offset > 0 && !cursor.moveToPosition(offset.toInt() - 1)) return@use
            while (cursor.moveToNext()) {
                val number = cursor.getString(1) ?: continue
                contacts += ContactsResult.Contact(cursor.getString(0) ?: number, number, cursor.getString(2))
            }
        }
        ContactsResult(contacts)
    }
}
