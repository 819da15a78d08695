package paging

import androidx.lifecycle.LifecycleOwner
import app.oblevio.ObleVioData
import io.reactivex.Observable
import pagesource.LaunchConfig

/** What a page loader attaches to: where page states go, config changes, and whose lifecycle ends it. */
interface ChatroomAlbumBtnSlotAssem {
    fun pageDataListener(): (ObleVioData) -> Unit

    fun configUpdates(): Observable<LaunchConfig>

    fun lifecycleOwner(): LifecycleOwner
}
