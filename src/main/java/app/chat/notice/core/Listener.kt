package app.chat.notice.core

/** Told when what it listens to (a shown notice, see Observable) has gone away. */
fun interface Listener {
    fun onNotify()
}
