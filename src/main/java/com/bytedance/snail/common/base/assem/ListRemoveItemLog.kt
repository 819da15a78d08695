/*
 * Lazily builds a remove-item log line; the element must be a StableIdItem, so null or any other
 * type throws.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListRemoveItemLog(private val element: Any?) :
    () -> String {
    override fun invoke(): String {
        return "listRemoveItem() called with: element.id = ${(element as StableIdItem).itemId}"
    }
}
