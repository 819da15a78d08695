/*
 * Debug message supplier for the load-more hook, printing the params cursor.
 */
package com.bytedance.snail.common.base.assem

internal class OnLoadMoreLog(
    private val params: Any?,
) : () -> String {
    override fun invoke(): String {
        return "onLoadMore() called with: params = ${params}"
    }
}
