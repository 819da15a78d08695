package cardhost

import app.im.contact.ContactInfo

/** The message and chat that one dynamic (SyriBex) chat card is made for. */
class SyriBexSessionContext(
    val messageUuid: String,
    val conversationId: String,
    val senderUid: String,
    val isSupportedType: Boolean,
    val atState: String?,
    val draftState: String?,
    val contactInfo: ContactInfo?,
)
