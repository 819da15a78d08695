/*
 * Stateless log-message supplier for a manual refresh, so one shared instance serves every call.
 */
package com.bytedance.snail.common.base.assem

internal object ManualRefreshLog : () -> String {
    override fun invoke(): String = "manualListRefresh() called"
}
