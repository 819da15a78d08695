package mediator

import dmdata.DmDataIndicator
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import observer.SessionObserver
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The inbox's session list hub: the rows it publishes per (category, source), the observers of its
 * events, and whether its rows may be stored now.
 */
class InboxSessionMediator private constructor() {
    private val listeners = CopyOnWriteArraySet<SessionObserver>()
    private val indicatorSubject = PublishSubject.create<DmDataIndicator>()

    val indicators: Observable<DmDataIndicator>
        get() = indicatorSubject.hide()

    var isStoreAllowed: Boolean = true

    fun addListener(listener: SessionObserver) {
        listeners.add(listener)
    }

    fun removeListener(listener: SessionObserver) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        val instance: InboxSessionMediator by lazy { InboxSessionMediator() }
    }
}
