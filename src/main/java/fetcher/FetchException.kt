package fetcher

import com.bytedance.im.core.proto.Response

/**
 * A fetch that failed: the error code and message, and the server's response when the server
 * answered with an error (such a failure is not retried: the server would answer the same).
 */
class FetchException @JvmOverloads constructor(
    val code: Int,
    val errorMsg: String,
    val response: Response? = null,
) : Exception(errorMsg) {
    val retryable: Boolean get() = response == null

    companion object {
        @JvmStatic
        fun fromResponse(response: Response): FetchException =
            FetchException(response.status_code ?: -1, response.error_desc ?: "", response)
    }
}
