package paging

/** The keys of the pages before and after a loaded page; a null key means there is none. */
data class PageResult(val prevKey: Any?, val nextKey: Any?)
