package unreadinfo

import app.im.session2.SessionPage
import data.SessionStateObserver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/** Keeps the observers of each session page's unread state; clearing a page's state drops them. */
class UnreadInfoProcessor {
    private val observers = ConcurrentHashMap<SessionPage, MutableSet<SessionStateObserver>>()

    fun addObserver(sessionPage: SessionPage, observer: SessionStateObserver) {
        observers.getOrPut(sessionPage) { CopyOnWriteArraySet() }.add(observer)
    }

    fun removeObserver(sessionPage: SessionPage, observer: SessionStateObserver) {
        observers[sessionPage]?.remove(observer)
    }

    fun clear(sessionPage: SessionPage) {
        observers.remove(sessionPage)
    }
}
