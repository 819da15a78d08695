/*
 * Supplies a name string made from the wrapped class's Java name with an "assem_" prefix.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import kotlin.reflect.KClass

internal class AssemNameProvider(
    private val kClass: KClass<*>
) : () -> String {
    override fun invoke(): String = "assem_${kClass.java.name}"
}
