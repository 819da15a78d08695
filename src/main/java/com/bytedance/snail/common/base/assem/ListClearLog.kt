/*
 * Fixed debug message supplier for a list clear call, with no state.
 */
package com.bytedance.snail.common.base.assem

internal object ListClearLog : () -> String {
    override fun invoke(): String {
        return "listClear() called"
    }
}
