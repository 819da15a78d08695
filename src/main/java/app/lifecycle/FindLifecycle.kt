package app.lifecycle

import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner of a host (an activity or fragment is its own); null for a host without one. */
fun findLifecycle(host: Any?): LifecycleOwner? = host as? LifecycleOwner
