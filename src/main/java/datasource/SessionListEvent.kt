package datasource

import operation.ISessionUpdateOperation

/** An update of one session of the list, handed to a list callback. */
interface SessionListEvent : ISessionUpdateOperation {
    fun sessionId(): String
}
