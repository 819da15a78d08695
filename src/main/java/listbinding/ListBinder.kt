package listbinding

import com.bytedance.ies.powerlist.PowerList
import pagesource.PageSourceProvider

/** Binds a list part to the list it shows in; refreshing it loads the part again. */
class ListBinder {
    var list: PowerList? = null
        private set

    fun attach(list: PowerList) {
        this.list = list
    }

    fun refresh(source: PageSourceProvider) {
        source.onRetry()
    }
}
