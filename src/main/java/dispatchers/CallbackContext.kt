package dispatchers

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The context that results are handed back to their callers on: the main thread. */
fun callbackContext(): CoroutineContext = Dispatchers.Main
