/*
 * Lazily builds a manual load-more log line; cursor prints through string templating, and null
 * prints as null.
 */
package com.bytedance.snail.common.base.assem

internal class ManualLoadMoreLog(private val cursor: Any?) :
    () -> String {
    override fun invoke(): String {
        return "manualListLoadMore() called with: cursor = $cursor"
    }
}
