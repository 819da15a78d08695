/*
 * Lazily builds a modify-state log line comparing sizes; a null listItems on oldState prints null
 * instead of throwing.
 */
package com.bytedance.snail.common.base.assem

import assem.list.AssemListState

internal class ModifyListStateLog(
    private val oldState: AssemListState<*>,
    private val newList: List<Any?>
) : () -> String {
    override fun invoke(): String {
        return "modifyListState() called with: oldList.size = ${oldState.listItems?.size}, newList.size = ${newList.size}"
    }
}
