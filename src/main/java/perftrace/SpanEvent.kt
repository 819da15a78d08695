package perftrace

import assemlifecycle.AssemLifecycleEvent

/** A point reached inside a span: the span's name and the assem stage. */
data class SpanEvent(val name: String, val event: AssemLifecycleEvent)
