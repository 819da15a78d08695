package imcallback

import com.bytedance.im.core.model.OperationResult

/**
 * Answer of an IM group operation: onSuccess or onFailure, then onResult with both the result and
 * the error (null on success).
 */
interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(error: OperationResult?)

    fun onResult(result: T, error: OperationResult?)
}
