package activityregistry

import android.app.Activity
import activitylistener.HostActivityListener
import java.util.WeakHashMap

/** The host-activity listeners of each open activity (an activity that goes away takes its entries with it). */
object ActivityListenerRegistry {
    private val listeners = WeakHashMap<Activity, MutableSet<HostActivityListener>>()

    @JvmStatic
    @Synchronized
    fun register(activity: Activity, listener: HostActivityListener) {
        listeners.getOrPut(activity) { LinkedHashSet() }.add(listener)
    }

    /** Removes the listener from whichever activity holds it. */
    @JvmStatic
    @Synchronized
    fun unregister(listener: HostActivityListener) {
        listeners.values.forEach { it.remove(listener) }
    }
}
