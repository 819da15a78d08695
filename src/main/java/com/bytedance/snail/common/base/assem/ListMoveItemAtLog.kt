/*
 * Debug message supplier for moving an item, showing both indices and the source item's id, which
 * prints null when sourceItem is null.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListMoveItemAtLog(
    private val sourceIndex: Int,
    private val targetIndex: Int,
    private val sourceItem: StableIdItem?,
) : () -> String {
    override fun invoke(): String {
        return "listMoveItemAt() called with: sourceIndex = ${sourceIndex}, targetIndex = ${targetIndex}, sourceItem.id = ${sourceItem?.getItemId()}"
    }
}
