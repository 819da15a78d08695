package contactsutil

import com.bytedance.snail.contacts.api.model.ContactsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The contacts sync events (a user's record changed on the server): [emit] hands one to every collector of [eventFlow]. */
object Events {
    private val events = MutableSharedFlow<ContactsEvent>(extraBufferCapacity = 64)

    @JvmStatic
    fun eventFlow(): SharedFlow<ContactsEvent> = events.asSharedFlow()

    @JvmStatic
    fun emit(event: ContactsEvent): Boolean = events.tryEmit(event)
}
