/*
 * Keeps a process-wide registry of receiver lambdas per event class name. addListener appends to
 * that name's list, dispatch runs the list in insertion order with params as receiver, and
 * hasListeners reports whether the name was ever registered.
 */
package app.perf.event

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

internal object EventListenerHolder {

    // Listeners keyed by the event class name
    private val listenersByName = ConcurrentHashMap<String, CopyOnWriteArrayList<Function1<*, Unit>>>()

    fun <PARAMS : Params> dispatch(
        event: KClass<out Event<PARAMS>>,
        params: PARAMS
    ) {
        // The cast relies on addListener storing, under each name, only lambdas typed for that
        // event's PARAMS.
        @Suppress("UNCHECKED_CAST")
        listenersByName[event.java.name]?.forEach { listener -> (listener as PARAMS.() -> Unit).invoke(params) }
    }

    fun <PARAMS : Params> addListener(
        event: KClass<out Event<PARAMS>>,
        listener: PARAMS.() -> Unit
    ) {
        listenersByName.getOrPut(event.java.name) { CopyOnWriteArrayList() }.add(listener)
    }

    fun hasListeners(event: KClass<out Event<*>>): Boolean = listenersByName.containsKey(event.java.name)
}
