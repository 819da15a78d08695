package observer

/** Hears the inbox's session list events: the user leaving the inbox. */
interface SessionObserver {
    fun leaveInbox()
}
