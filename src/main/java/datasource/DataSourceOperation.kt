package datasource

import app.im.session2.SessionPage
import chat.session2.SessionSourceData

/** An operation on a page's data source, handed to a page callback: it turns the page's old source data into the new. */
interface DataSourceOperation {
    /** The operation's name, for the logs. */
    val name: String

    /** The page it is meant for; null for every observed page. */
    val session: SessionPage?

    fun withSessionData(oldSessionSourceData: SessionSourceData): SessionSourceData
}
