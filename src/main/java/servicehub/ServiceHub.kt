package servicehub

import app.inbox.InboxFilter
import app.inbox.MessageCategory

/** The inbox's shared selection: the message category and the filter its lists show. */
class ServiceHub private constructor() {
    @Volatile
    var category: Int = MessageCategory.ALL.code
        private set

    @Volatile
    var filter: Int = InboxFilter.ALL.code
        private set

    fun updateFilter(category: Int, filter: Int) {
        this.category = category
        this.filter = filter
    }

    companion object {
        private val instance = ServiceHub()

        @JvmStatic
        fun get(): ServiceHub = instance
    }
}
