package detach

/**
 * Tells the registered lists that a detach policy changed, so each re-evaluates its item views.
 */
object DetachController {
    private val listeners = LinkedHashSet<() -> Unit>()

    @Synchronized
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun dispatchUpdate() {
        val snapshot = synchronized(this) { listeners.toList() }
        snapshot.forEach { it() }
    }
}
