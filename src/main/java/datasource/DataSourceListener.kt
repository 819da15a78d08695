package datasource

import app.im.session2.ConversationItem

/** A change of one session of a data source (created, updated or deleted), handed to a session callback. */
interface DataSourceListener {
    fun session(): ConversationItem

    /** Within one batch a later change under the same key replaces the earlier one. */
    fun operationKey(): String

    /** The type list of the page's source the session belongs to (the session's type). */
    fun sessionType(): Int

    fun type(): Type

    enum class Type {
        CREATE,
        UPDATE,
        DELETE
    }
}
