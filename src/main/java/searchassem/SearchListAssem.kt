package searchassem

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.oblevio.LoadMoreScrollListener
import app.oblevio.ObleVioData
import app.subscribe.VMScope
import assem.BaseAssem
import assem.vm.assemViewModels
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.ies.powerlist.page.ObleVioLoader
import com.bytedance.snail.search.impl.ui.SearchFragment
import com.bytedance.snail.search.impl.ui.SearchListCell
import io.reactivex.Observable
import listui.SectionTitleCell
import pagesource.LoadConfig
import paging.PageLoaderHost

/**
 * The search page's result list (SearchFragment assembles it into its content container): a
 * PowerList of SearchListCell rows (and section titles) that shows the items the page's view model
 * sets by hand (manualSetItems: the local results, an emptied query, a changed relation) and the
 * pages its list source (listConfig) loads when a search starts, the next page when the end is
 * reached.
 */
class SearchListAssem : BaseAssem(), PageLoaderHost {
    private val viewModel: SearchFragment.ViewModel by assemViewModels(VMScope.AssemVmPermissionScope)

    /** The list the results show in; set once the view exists. */
    var powerList: PowerList? = null
        private set

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val list = PowerList(view.context)
        (view as ViewGroup).addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        powerList = list
        list.registerCells(SearchListCell::class.java, SectionTitleCell::class.java)
        val loader = ObleVioLoader(viewModel.listConfig, list.state)
        loader.attach(this)
        list.addOnScrollListener(LoadMoreScrollListener(list) { position -> loader.onScroll(position, list.state.size()) })
        viewModel.selectSubscribe({ it.manualSetItems }) { items ->
            items?.invoke()?.let { list.state.setAll(it) }
        }
    }

    override fun pageDataListener(): (ObleVioData) -> Unit = {}

    override fun configUpdates(): Observable<LoadConfig> = Observable.never()

    override fun lifecycleOwner(): LifecycleOwner = this
}
