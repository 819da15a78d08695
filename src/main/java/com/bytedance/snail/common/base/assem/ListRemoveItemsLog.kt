/*
 * Debug message supplier for removing items, printing the whole elements collection through its
 * toString.
 */
package com.bytedance.snail.common.base.assem

internal class ListRemoveItemsLog(
    private val elements: Collection<Any?>,
) : () -> String {
    override fun invoke(): String {
        return "listRemoveItems() called with: elements = ${elements}"
    }
}
