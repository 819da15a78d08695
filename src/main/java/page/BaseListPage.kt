package page

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.oblevio.FetchType
import app.oblevio.LoadMoreScrollListener
import app.oblevio.ObleVioData
import app.oblevio.PageEvent
import assem.list.BindingContentAssem
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.ies.powerlist.page.ObleVioLoader
import com.bytedance.snail.R
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.tux.status.TuxStatusView
import com.bytedance.tux.status.refresh.TuxRefreshLayout
import io.reactivex.Observable
import pagesource.LoadConfig
import pagesource.PageSource
import paging.PageLoaderHost

/**
 * The content of a list page (the assem a ListFragment mounts into its view): its binding over
 * that view, a PowerList that shows the view model's items with the page's cells, the view
 * model's pages loaded into it (the first on creation, again on pull-to-refresh, the next one when
 * the end is reached and the model allows it), and in the status container a status view while
 * the first page loads, when it comes back empty (emptyStatus) or when it fails (tap to retry).
 */
abstract class BaseListPage<BINDING : ViewBinding, VM : AssemListViewModel2<*, *, *>> :
    BindingContentAssem<BINDING>(), PageLoaderHost {

    abstract val powerList: PowerList

    abstract val bindingFactory: (View) -> ViewBinding

    abstract val statusContainer: FrameLayout?

    open val refreshLayout: TuxRefreshLayout? get() = null

    abstract val viewModel: VM

    abstract val cellClasses: Array<Class<out PowerCell<*>>>

    /** What the page shows when its first page is empty; null shows nothing. */
    open val emptyStatus: TuxStatusView.Spec<*>? get() = null

    final override val inflater: (View) -> ViewBinding get() = bindingFactory

    /** Drives the view model's pages into the list; set once the view exists. */
    var pageLoader: ObleVioLoader<Any?>? = null
        private set

    private var statusView: TuxStatusView? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val list = powerList
        list.registerCells(*cellClasses)
        // Rows the view model puts in the list itself (a box's rows as they come) end the first page's status
        list.state.state.observe(this) { if (list.state.size() > 0) statusView?.hide() }
        viewModel.setListSource(list.state)
        @Suppress("UNCHECKED_CAST")
        val loader = ObleVioLoader(
            viewModel.fetchOperator as PageSource<Any?>, list.state,
            viewModel.loadingFooter().initialCursors ?: (null to null),
        )
        pageLoader = loader
        loader.attach(this)
        list.addOnScrollListener(LoadMoreScrollListener(list) { position -> loader.onScroll(position, list.state.size()) })
        refreshLayout?.setOnRefreshListener { loader.refresh() }
        loader.tryRefresh()
    }

    override fun pageDataListener(): (ObleVioData) -> Unit = { data -> showStatus(data.state.next) }

    override fun configUpdates(): Observable<LoadConfig> = Observable.never()

    override fun lifecycleOwner(): LifecycleOwner = this

    private fun showStatus(event: PageEvent) {
        if (event.from != FetchType.Refresh) {
            return
        }
        if (event !is PageEvent.LoadingEvent) {
            refreshLayout?.isRefreshing = false
        }
        val empty = powerList.state.size() == 0
        when {
            event is PageEvent.LoadingEvent && empty && refreshLayout?.isRefreshing != true -> status().showLoading()
            event is PageEvent.ErrorEvent && empty -> status().apply {
                setStatus(TuxStatusView.d_2().setTitle(context?.getString(R.string.list_page_error))
                    .setButton { button -> button.text = context?.getString(R.string.list_page_retry); button.setOnClickListener { pageLoader?.refresh() } })
                show()
            }
            (event is PageEvent.LoadedEvent || event is PageEvent.EndEvent) && empty && emptyStatus != null ->
                status().apply { setStatus(emptyStatus!!); show() }
            else -> statusView?.hide()
        }
    }

    private fun status(): TuxStatusView = statusView ?: TuxStatusView(powerList.context).also { view ->
        statusContainer?.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        statusView = view
    }
}
