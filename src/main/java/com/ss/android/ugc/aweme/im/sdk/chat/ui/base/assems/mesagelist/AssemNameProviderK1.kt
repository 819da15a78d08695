/*
 * Builds a name as "assem_" plus the Java class name of assemClass, on every call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.reflect.KClass

class AssemNameProviderK1(
    private val assemClass: KClass<*>
) : () -> String {
    override fun invoke(): String {
    	return "assem_" + assemClass.java.name
    }
}
