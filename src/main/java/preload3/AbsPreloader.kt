/*
 * Runs a delayed data load on a background coroutine and publishes each result through a replaying
 * shared flow. preload waits, calls onReady, then runs the subclass's fetchData and preloadItem,
 * and then emits the item. cancel and coroutine failures both clear the isActive and isReady
 * flags.
 */
package preload3

import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class AbsPreloader<T>: Preloadable {
    private var exceptionHandlerRef: WeakReference<CoroutineExceptionHandler>? = null
    /**
     * Lazy so that the open replayCount is read after subclass construction; if it were read
     * during base init, an override would not be set yet.
     */
    private val flowHolder = lazy { MutableSharedFlow<T>(replay = replayCount) }
    private val flow: Lazy<SharedFlow<T>> = lazy { flowHolder.value.asSharedFlow() }
    private val buffer get() = flowHolder.value
    private val exceptionHandler = ExceptionHandler()
    /**
     * SupervisorJob keeps one failed load from cancelling the whole scope, and the handler resets
     * both flags.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)

    protected open val replayCount = 1
    open var isActive = false
    var isReady = false
        private set
    /**
     * Oldest value in the replay cache, or null before the first emit.
     */
    val firstItem: T? get() = flowHolder.value.replayCache.getOrNull(0)

    override fun preload(time: Long) {
        isActive = true
        scope.launch {
            delay(time)
            isActive = false
            onReady()
            isReady = true
            val data = fetchData()
            isReady = false
            preloadItem(data)
            buffer.emit(data)
        }
    }

    open fun cancel() {
        isReady = false
        isActive = false
        // Cancels the scope's job, so coroutines launched by later preload calls do not run.
        scope.coroutineContext.cancel()
    }

    abstract suspend fun fetchData(): T

    abstract suspend fun preloadItem(item: T)

    open fun onReady() {}

    fun setExceptionHandler(exceptionHandler: CoroutineExceptionHandler) {
        // Held weakly, so the caller must keep its own reference or failures are not forwarded.
        exceptionHandlerRef = WeakReference(exceptionHandler)
    }

    private inner class ExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            isReady = false
            isActive = false
            exceptionHandlerRef?.get()?.handleException(context, exception)
        }
    }
}
