package dmseen

import android.content.Context
import dm.seen.event.DmSeenReporter

/** The parameters of one active-status report of the "seen by" list: tab, source, user, action, where from. */
class DmSeenReportBuilder(val context: Context?) {
    var isTab: Boolean = false
        private set
    var source: DmSeenReporter.Source? = null
        private set
    var uid: String? = null
        private set
    var action: String? = null
        private set
    var enterFrom: String? = null
        private set

    fun isTab(value: Boolean) = apply { isTab = value }

    fun source(value: DmSeenReporter.Source) = apply { source = value }

    fun uid(value: String?) = apply { uid = value }

    fun action(value: String) = apply { action = value }

    fun enterFrom(value: String) = apply { enterFrom = value }
}
