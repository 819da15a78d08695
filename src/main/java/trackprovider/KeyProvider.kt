package trackprovider

import app.btm.ViewClickRegistry
import app.pageview.PageDataProvider

/**
 * The page data of a tracked view (PageTracker.attachProvider) that also names the listener of the
 * view's clicks, while enabled; the page key comes from the view.
 */
abstract class KeyProvider : PageDataProvider("") {
    abstract fun getListener(): ViewClickRegistry.ClickListener

    open fun getEnabled(): Boolean = true
}
