/*
 * Fixed debug message supplier for the refresh hook, with no state.
 */
package com.bytedance.snail.common.base.assem

internal object OnRefreshLog : () -> String {
    override fun invoke(): String {
        return "onRefresh() called"
    }
}
