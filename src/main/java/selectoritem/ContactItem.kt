package selectoritem

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import diff.DiffItem

/** One user row of the group member picker. */
open class ContactItem(private val user: IMUser) : DiffItem {
    fun getUser(): IMUser = user
}
