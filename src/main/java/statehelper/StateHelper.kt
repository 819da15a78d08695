package statehelper

import app.storage3.SnailLogger
import com.bytedance.snail.notice.NoticeApi
import notice.tracking.PositionListener

/**
 * Follows the notice count for a page (its PositionListener): registered with NoticeApi from
 * start() until the page's lifecycle ends; keeps the last count.
 */
class StateHelper {
    private var owner: PositionListener? = null

    var count: Int = 0
        private set

    fun bind(owner: PositionListener) {
        this.owner = owner
    }

    fun start() {
        owner?.let { NoticeApi.get().registerNoticeCountChangeListener(it) }
    }

    fun stop() {
        owner?.let { NoticeApi.get().unregisterNoticeCountChangeListener(it) }
    }

    fun onCountChanged(oldSize: Int, newSize: Int) {
        count = newSize
        SnailLogger.instance.debug("StateHelper", false) { "notice count $oldSize -> $newSize" }
    }
}
