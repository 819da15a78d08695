package pagingconfig

import com.bytedance.ies.powerlist.footer.PowerLoadingCell
import pagesource.LoadConfig

/**
 * How a paged list loads and shows its end (AssemListViewModel2.loadingFooter): whether coming near
 * the end loads the next page and how many items before it, the loading cell at the end and whether
 * it shows and animates, and the page keys (prev, next) a restored list goes on from.
 */
class FooterBuilder {
    var autoLoadMore: Boolean = true
        private set
    var animate: Boolean = true
        private set
    var showFooter: Boolean = true
        private set
    var preloadCount: Int = LoadConfig().preloadCount
        private set
    var loadingCell: Class<out PowerLoadingCell>? = null
        private set
    var initialCursors: Pair<Any?, Any?>? = null
        private set

    fun autoLoadMore(enabled: Boolean) = apply { autoLoadMore = enabled }

    fun animate(enabled: Boolean) = apply { animate = enabled }

    fun showFooter(show: Boolean) = apply { showFooter = show }

    fun preloadCount(count: Int) = apply { preloadCount = count }

    fun loadingCell(cell: Class<out PowerLoadingCell>) = apply { loadingCell = cell }

    fun initialCursors(cursors: Pair<Any?, Any?>) = apply { initialCursors = cursors }

    /** The page loader's config: it loads the next page near the end only with autoLoadMore. */
    fun launchConfig(): LoadConfig = LoadConfig(canLoadMore = autoLoadMore, preloadCount = preloadCount)
}
