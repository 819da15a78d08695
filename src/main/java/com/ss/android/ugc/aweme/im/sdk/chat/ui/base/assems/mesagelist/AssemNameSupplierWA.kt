/*
 * Builds a name by prefixing "assem_" to clazz's JVM class name, e.g. "assem_a.B".
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.reflect.KClass

class AssemNameSupplierWA(val clazz: KClass<*>) : () -> String {
    override fun invoke(): String = "assem_${clazz.java.name}"
}
