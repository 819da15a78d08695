/*
 * Debug message supplier for replacing the item at an index, showing the index and the new
 * element's id.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListSetItemAtLog(
    private val index: Int,
    private val element: StableIdItem,
) : () -> String {
    override fun invoke(): String {
        return "listSetItemAt() called with: index = ${index}, element.id = ${element.getItemId()}"
    }
}
