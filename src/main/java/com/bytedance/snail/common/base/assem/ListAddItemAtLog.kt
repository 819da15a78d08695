/*
 * Lazily builds a debug message for inserting one item at an index, showing only the item's id
 * rather than the item.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListAddItemAtLog(
    private val index: Int,
    private val element: StableIdItem,
) : () -> String {
    override fun invoke(): String {
        return "listAddItemAt() called with: index = ${index}, element.id = ${element.getItemId()}"
    }
}
