/*
 * Resume callback for the load-more path. It converts the model's LoadResult with
 * convertLoadResult and resumes the waiting continuation with that value as a success, so an error
 * result arrives as a value and is not thrown.
 */
package com.bytedance.snail.common.base.assem

import kotlin.coroutines.Continuation
import paging.FontItemView as LoadResult

internal class ResumeMoreResult(
    private val continuation: Continuation<Any?>,
    private val model: AssemListViewModel2<*, *, *>,
) : (LoadResult<*>) -> Unit {
    override fun invoke(p1: LoadResult<*>) {
        resumeWithResult(p1)
    }

    fun resumeWithResult(it: LoadResult<*>) {
        val result = model.convertLoadResult(it)
        continuation.resumeWith(result = Result.success(value = result))
    }
}
