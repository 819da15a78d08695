/*
 * Debug message supplier for the load-latest hook, printing the params cursor through its
 * toString.
 */
package com.bytedance.snail.common.base.assem

internal class OnLoadLatestLog(
    private val params: Any?,
) : () -> String {
    override fun invoke(): String {
        return "onLoadLatest() called with: params = ${params}"
    }
}
