package listpage

import android.os.Parcel
import android.os.Parcelable
import app.webview3.Async
import assem.list.LoadingState

/**
 * What a list page keeps over a recreation (ListFragment: StatefulListHost.getPageState /
 * createListState): its items and its paging cursors. It travels in the saved-state Bundle
 * without its items (ListRestorerExtDelegate stores those apart, in a Keva store).
 */
class ListPageState(
    var items: List<*>?,
    val prevCursor: Long? = null,
    val nextCursor: Long? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(prevCursor)
        dest.writeValue(nextCursor)
    }

    companion object {
        /** The cursors a list's load state carries, or null when it carries none. */
        @JvmStatic
        fun loadingStateOf(state: Async<LoadingState>?): LoadingState? = state?.invoke()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListPageState> {
            override fun createFromParcel(source: Parcel): ListPageState {
                val loader = Long::class.java.classLoader
                return ListPageState(null, source.readValue(loader) as Long?, source.readValue(loader) as Long?)
            }

            override fun newArray(size: Int): Array<ListPageState?> = arrayOfNulls(size)
        }
    }
}
