/*
 * Loads one page and hands it to the view model. fetchPage's result is cast to PageValue, so any
 * other type throws from invoke. The page then goes to applyPage along with the merge and mapper
 * functions and a LoadPageCallback that wraps the caller's callback.
 */
package com.bytedance.snail.common.base.assem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paging.FontItemView as PageValue
import app.oblevio.FetchType

internal class LoadPageCoroutine(
    private val shouldLoad: suspend () -> Boolean,
    private val model: AssemListViewModel2<*, *, *>,
    private val config: FetchType,
    private val merge: (Any?, Any?, Any?) -> Any?,
    private val mapper: (Any?, Any?) -> Any?,
    private val fetchPage: suspend () -> Any?,
    private val callback: ((PageValue<*>) -> Unit)?
) {
    suspend operator fun invoke() {
        // The page is fetched off the caller's dispatcher; it is only applied if shouldLoad still holds afterwards
        val pageValue = withContext(Dispatchers.IO) { PageValueFetcher(fetchPage).invoke() as PageValue<*> }
        // shouldLoad is checked after the fetch returns, so a page that is no longer wanted is
        // dropped and callback never fires.
        if (shouldLoad()) {
            model.applyPage(
                logger = config,
                pageValue = pageValue,
                modify = merge,
                lastPageList = mapper,
                callback = LoadPageCallback(callback, pageValue)
            )
        }
    }
}
