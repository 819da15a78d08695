package im.core.client

import com.bytedance.im.core.model.IMError
import im.callback.Listener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Turns a suspended call's continuation into the IM listener a callback API takes. */
object CallbackUtils {
    /** The item resumes the call; a status fails it with an IMException carrying the error. */
    @JvmStatic
    fun <T> asCallback(continuation: Continuation<T>): Listener<T> = object : Listener<T> {
        override fun onItem(data: T) {
            continuation.resume(data)
        }

        override fun onStatus(typeFilter: IMError?) {
            continuation.resumeWithException(IMException(typeFilter))
        }
    }
}
