package datasource

import operation.ISessionUpdateOperation

/** An update of the state of several sessions, handed to a state callback. */
interface SessionStateEvent : ISessionUpdateOperation {
    fun sessionIds(): List<String>
}
