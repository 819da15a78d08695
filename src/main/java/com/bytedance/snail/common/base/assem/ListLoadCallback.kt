/*
 * Bridges a PageSource's three load hooks to the view model. Each hook logs under the
 * "AssemListViewModel2" tag, then calls the model's matching inner load with two helpers built on
 * the same continuation: an activity check and a resume callback. The page source's pending load
 * ends when the model hands a FontItemView result to that callback, which converts it with
 * convertLoadResult and resumes the continuation.
 */
package com.bytedance.snail.common.base.assem

import kotlin.coroutines.Continuation
import app.storage3.SnailLogger
import kotlinx.coroutines.CancellableContinuation
import pagesource.PageSource
import paging.FontItemView
import pagingconfig.FooterBuilder as ListConfig

class ListLoadCallback<CURSOR> internal constructor(
    private val model: AssemListViewModel2<*, *, CURSOR>,
    config: ListConfig,
) : PageSource<CURSOR>(config.launchConfig()) {
    override fun onRefresh(cont: CancellableContinuation<FontItemView<CURSOR>>) {
        // The cast lets the shared activity checks and resume callbacks, which take
        // Continuation<Any?>, hold this typed continuation.
        val continuation = cont as Continuation<Any?>
        SnailLogger.instance.debug("AssemListViewModel2", true, OnRefreshLog)
        // Refresh takes its activity check as a suspend function reference, while the load-latest
        // and load-more paths take plain predicates.
        model
                .refreshInner(RefreshActiveSuspend(continuation)::invoke, ResumeRefreshResult(continuation,
                        model))
    }

    override fun onLoadLatest(cont: CancellableContinuation<FontItemView<CURSOR>>, params: CURSOR) {
        val continuation = cont as Continuation<Any?>
        SnailLogger.instance.debug("AssemListViewModel2", true, OnLoadLatestLog(params))
        model
                .loadLatestInner(params, IsJobActiveLatest(continuation), ResumeLatestResult(continuation,
                        model))
    }

    override fun onLoadMore(cont: CancellableContinuation<FontItemView<CURSOR>>, params: CURSOR) {
        val continuation = cont as Continuation<Any?>
        SnailLogger.instance.debug("AssemListViewModel2", true, OnLoadMoreLog(params))
        model
                .loadMoreInner(params, IsJobActiveMore(continuation), ResumeMoreResult(continuation,
                        model))
    }
}
