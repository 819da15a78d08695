/*
 * Debug message supplier for an index-of query, showing only the searched element's id.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListIndexOfLog(
    private val element: StableIdItem,
) : () -> String {
    override fun invoke(): String {
        return "listIndexOf() called with: element.id = ${element.getItemId()}"
    }
}
