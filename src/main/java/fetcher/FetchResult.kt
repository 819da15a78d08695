package fetcher

import com.bytedance.im.core.proto.Response

/** A fetch that succeeded: the server's response. */
class FetchResult(val response: Response)
