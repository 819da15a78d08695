package operation

import app.im.session2.ConversationItem

/** A pending change of a session of the list, applied to the session object on the next batch. */
interface ISessionUpdateOperation {
    /** Within one session a later operation of the same class and key replaces the earlier one. */
    fun key(): String

    /** Changes the given session in place; the answer tells whether it changed. */
    fun applyTo(session: ConversationItem): Boolean

    fun description(): String
}
