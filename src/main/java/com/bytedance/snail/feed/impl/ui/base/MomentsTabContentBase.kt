package com.bytedance.snail.feed.impl.ui.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import app.oblevio.FetchType
import app.oblevio.ObleVioData
import app.oblevio.PageEvent
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.ies.powerlist.PowerList2
import com.bytedance.tux.status.TuxStatusView
import feedstatus.FeedStatusKind

/**
 * The moments tab's list content: a feed list page over its binding's list view that also tells
 * the page (onStatusChanged) what the first page's load left on screen: loading, empty, error or
 * the feeds.
 */
abstract class MomentsTabContentBase<BINDING : ViewBinding, VM : AbsFeedViewModel> :
    AbsFeedFragment.FeedListFragment<BINDING, VM>() {

    abstract val bindingGetter: (View) -> BINDING

    abstract val listView: PowerList2

    abstract val statusViewState: TuxStatusView.StatusConfig

    open fun powerList(): PowerList = listView

    override val powerList: PowerList get() = powerList()

    override val bindingFactory: (View) -> ViewBinding get() = bindingGetter

    open fun onStatusChanged(status: FeedStatusKind) {}

    /**
     * The page loader hands its page data on the thread that asked it to load (a refresh started from a cache load
     * on an IO worker): the status reaches the views on the main thread.
     */
    override fun pageDataListener(): (ObleVioData) -> Unit {
        val shown = super.pageDataListener()
        return { data ->
            if (Looper.myLooper() == Looper.getMainLooper()) showPage(shown, data)
            else Handler(Looper.getMainLooper()).post { showPage(shown, data) }
        }
    }

    private fun showPage(shown: (ObleVioData) -> Unit, data: ObleVioData) {
        shown(data)
        val event = data.state.next
        if (event.from == FetchType.Refresh) {
            val empty = powerList.state.size() == 0
            onStatusChanged(
                when {
                    event is PageEvent.LoadingEvent -> if (empty) FeedStatusKind.LOADING else FeedStatusKind.NONE
                    event is PageEvent.ErrorEvent && empty -> FeedStatusKind.ERROR
                    empty -> FeedStatusKind.EMPTY
                    else -> FeedStatusKind.NONE
                }
            )
        }
    }
}
