/*
 * Checks that ObleVioLoader fills an ObservableList from a PageSource. refresh shows the first
 * page, and a Next load passes the key from the previous page to onLoadMore and appends the page
 * it returns. TwoPages resumes its continuation at once. For refresh it answers two rows and next
 * key 2; for a load-more it answers a final page of one row and records the key.
 */
package com.bytedance.ies.powerlist.page

import android.app.Application
import android.os.Looper
import app.oblevio.FetchType
import app.observable.ObservableList
import diff.DiffItem
import kotlinx.coroutines.CancellableContinuation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pagesource.PageSource
import paging.FontItemView
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObleVioLoaderTest {
    private data class Row(val id: Int) : DiffItem

    /** Page 1 on refresh (next key 2), then the last page for key 2. */
    private class TwoPages : PageSource<Int>() {
        /**
         * Keys that onLoadMore received, in call order, so the test can see which key the loader
         * used.
         */
        val moreKeys = mutableListOf<Int>()

        override fun onRefresh(cont: CancellableContinuation<FontItemView<Int>>) {
            cont.resume(FontItemView.Success(listOf(Row(1), Row(2)), null, 2))
        }

        override fun onLoadMore(cont: CancellableContinuation<FontItemView<Int>>, key: Int) {
            moreKeys += key
            cont.resume(FontItemView.End(listOf(Row(3))))
        }
    }

    @Test
    fun refreshShowsTheFirstPageAndTheNextLoadAppendsThePageOfItsKey() {
        val source = TwoPages()
        val rows = ObservableList<DiffItem>()
        val loader = ObleVioLoader(source, rows)

        loader.refresh()
        // Idling the main looper lets the work the loader posts there finish before rows is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Row(1), Row(2)), rows.toList())

        // The next page is asked for with the key the first page gave.
        loader.load(FetchType.Next)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), source.moreKeys)
        // The third row comes after the first two, so the Next load appended to the list rather
        // than replacing it.
        assertEquals(listOf(Row(1), Row(2), Row(3)), rows.toList())
    }
}
