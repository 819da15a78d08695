package scope

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine context that page loaders run in: the main thread, where list state changes. */
object ContextFactory {
    fun create(): CoroutineContext = Dispatchers.Main
}
