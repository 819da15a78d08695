/*
 * Defers delivery of one fetched page: invoking it passes pageValue to callback, or does nothing
 * when callback is null.
 */
package com.bytedance.snail.common.base.assem

import paging.FontItemView as PageValue

internal class LoadPageCallback(
    private val callback: ((PageValue<*>) -> Unit)?,
    private val pageValue: PageValue<*>
) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    private fun runCallback() {
        callback?.invoke(pageValue)
    }
}
