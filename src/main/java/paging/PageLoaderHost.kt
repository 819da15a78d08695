package paging

import androidx.lifecycle.LifecycleOwner
import app.oblevio.ObleVioData
import io.reactivex.Observable
import pagesource.LoadConfig

/** What a page loader attaches to: where page states go, config changes, and whose lifecycle ends it. */
interface PageLoaderHost {
    fun pageDataListener(): (ObleVioData) -> Unit

    fun configUpdates(): Observable<LoadConfig>

    fun lifecycleOwner(): LifecycleOwner
}
