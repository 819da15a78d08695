/*
 * Lazily builds a debug message for an add-all-at call, showing the index and the whole elements
 * collection.
 */
package com.bytedance.snail.common.base.assem

internal class ListAddAllAtLog(
    private val index: Int,
    private val elements: Collection<Any?>,
) : () -> String {
    override fun invoke(): String {
        return "listAddAllAt() called with: index = ${index}, elements = ${elements}"
    }
}
