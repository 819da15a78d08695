package flows

import kotlinx.coroutines.flow.StateFlow

/** A count that changes over time (a list part's item count), as a state flow. */
class CountFlow<T>(private val source: StateFlow<T>) : StateFlow<T> by source
