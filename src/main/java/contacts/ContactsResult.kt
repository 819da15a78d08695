package contacts

/** The phone's contacts as ContactsRepository read them. */
data class ContactsResult(val contacts: List<Contact> = emptyList()) {
    /** One phone number of a contact, with the contact's photo (a content URI) when it has one. */
    data class Contact(
        val contactName: String,
        val phoneNumber: String,
        val avatarUri: String? = null,
    )
}
