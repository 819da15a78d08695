/*
 * Debug message supplier for replacing a range, showing offset, count and the id of every new
 * element; the ids are mapped only when the message is built.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem

internal class ListSetItemsAtLog(
    private val offset: Int,
    private val count: Int,
    private val elements: Collection<StableIdItem>,
) : () -> String {
    override fun invoke(): String {
        return "listSetItemsAt() called with: offset = ${offset}, count = ${count}, elements.ids = ${elements.map { it.getItemId() }}"
    }
}
