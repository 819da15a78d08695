package com.bytedance.snail.common.base.assem

import kotlin.coroutines.Continuation
import app.storage3.SnailLogger
import paging.BaseListCallback
import paging.ListConfig

/**
 * Routes each paging callback to the model after logging. The model's result then resumes the
 * continuation that was passed in.
 */
class ListLoadCallback internal constructor(
    private val model: AssemListViewModel2,
    config: ListConfig,
) : BaseListCallback(config) {
    /**
     * Refresh expects a suspending active check, so it gets RefreshActiveSuspend::invoke rather
     * than a plain predicate.
     */
    override fun onRefresh(continuation: Continuation<Any?>) {
        SnailLogger.debug("AssemListViewModel2", message = OnRefreshLog)
        model
                .refreshInner(RefreshActiveSuspend(continuation)::invoke, ResumeRefreshResult(continuation,
                        model))
    }

    override fun onLoadLatest(continuation: Continuation<Any?>, params: Any?) {
        SnailLogger.debug("AssemListViewModel2", message = OnLoadLatestLog(params))
        model
                .loadLatestInner(params, IsJobActiveLatest(continuation), ResumeLatestResult(continuation,
                        model))
    }

    override fun onLoadMore(continuation: Continuation<Any?>, params: Any?) {
        SnailLogger.debug("AssemListViewModel2", message = OnLoadMoreLog(params))
        model
                .loadMoreInner(params, IsJobActiveMore(continuation), ResumeMoreResult(continuation,
                        model))
    }
}
