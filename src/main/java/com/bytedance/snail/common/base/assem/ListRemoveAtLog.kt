/*
 * Lazily builds a remove-at log line; a null element prints null, and any other element must be a
 * StableIdItem.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListRemoveAtLog(
    private val index: Int,
    private val element: Any?
) : () -> String {
    override fun invoke(): String {
        return "listRemoveItemAt() called with: index = $index, element.id = ${element?.let { (it as StableIdItem).itemId }}"
    }
}
