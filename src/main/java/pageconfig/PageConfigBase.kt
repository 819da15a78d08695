package pageconfig

import kotlin.coroutines.Continuation
import pageresult.PageResult
import pagingconfig.FooterBuilder

/**
 * How a paged list loads: its first page (refresh) and the page after a key (load more), each answered
 * through the continuation with the page found. footer is the list's loading footer.
 */
abstract class PageConfigBase<K>(val footer: FooterBuilder) {
    abstract fun onLoadMore(continuation: Continuation<PageResult<K>>, params: K)

    abstract fun onRefresh(continuation: Continuation<PageResult<K>>)
}
