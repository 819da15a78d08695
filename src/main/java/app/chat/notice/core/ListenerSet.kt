package app.chat.notice.core

/** The plain Observable: a set of listeners; dismiss tells them that the notice has gone. */
open class ListenerSet : Observable {
    private val listeners = LinkedHashSet<Listener>()

    override fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun clearListeners() {
        listeners.clear()
    }

    override fun notifyListeners() {
        // A copy, so a listener may remove itself while it is told.
        listeners.toList().forEach { it.onNotify() }
    }

    fun dismiss() = notifyListeners()
}
