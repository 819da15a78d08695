// Stand-in for the PowerList library's list config (an outside SDK): whether the list takes input and
// loads, its columns, preloading and item animation.
package listconfig

class ListConfig {
    var enabled: Boolean = true
    var columns: Int = 1
    var refresh: Boolean = true
    var loadMore: Boolean = true
    var preload: ListPreload? = null
    var animationEnabled: Boolean = true
        private set

    fun setLoadMoreEnabled(enabled: Boolean): ListConfig = apply { loadMore = enabled }

    fun setPreloadCount(count: Int): ListConfig = apply { preload = ListPreload(true, count) }

    fun setAnimationEnabled(enabled: Boolean): ListConfig = apply { animationEnabled = enabled }
}

/** Whether the next page is fetched before the end is reached, and how many items before it. */
data class ListPreload(val enabled: Boolean, val count: Int)
