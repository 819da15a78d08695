/*
 * Debug message supplier for an indexed lookup, showing the index and the item's id, or null when
 * the item is null.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListGetAtLog(
    private val index: Int,
    private val item: StableIdItem?,
) : () -> String {
    override fun invoke(): String {
        return "listGetAt() called with: index = ${index}, item.id = ${item?.getItemId()}"
    }
}
