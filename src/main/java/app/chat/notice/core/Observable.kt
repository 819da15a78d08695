package app.chat.notice.core

/**
 * What a shown notice hands back to the notice engine: the engine adds a Listener and is told,
 * through notifyListeners, that the notice went away (so the next waiting notice may show).
 */
interface Observable {
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun clearListeners()

    /** Tells every listener once that the notice has gone. */
    fun notifyListeners()
}
