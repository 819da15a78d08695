package data

import app.im.session2.SessionPage
import chat.session2.SessionSourceData

/** Told the new data of an observed session page. */
interface SessionObserver {
    fun onSessionSourceChanged(source: SessionSourceData, sessionPage: SessionPage)
}
