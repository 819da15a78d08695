/*
 * Keys the view model as assem_ plus its class's Java name, such as
 * assem_com.bytedance.snail.friend.impl.cell.suggestuser.SuggestUserChunk$ViewModel.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import kotlin.reflect.KClass

class AssemVmKeyProvider(
    private val kClass: KClass<SuggestUserChunk.ViewModel>,
) : () -> String {
    override fun invoke(): String {
        return "assem_${kClass.java.name}"
    }
}
