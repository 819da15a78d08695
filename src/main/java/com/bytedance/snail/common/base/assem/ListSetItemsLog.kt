/*
 * Debug message supplier for replacing the whole list, showing only its size.
 */
package com.bytedance.snail.common.base.assem

internal class ListSetItemsLog(
    private val list: Collection<Any?>,
) : () -> String {
    override fun invoke(): String {
        return "listSetItems() called with: list.size = ${list.size}"
    }
}
