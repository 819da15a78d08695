/*
 * Debug message supplier for a predicate lookup, showing the predicate's toString and the found
 * item's id, or null when it is null.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListGetByLog(
    private val predicate: (StableIdItem) -> Boolean,
    private val item: StableIdItem?,
) : () -> String {
    override fun invoke(): String {
        return "listGetBy() called with: predicate = ${predicate}, item.id = ${item?.getItemId()}"
    }
}
