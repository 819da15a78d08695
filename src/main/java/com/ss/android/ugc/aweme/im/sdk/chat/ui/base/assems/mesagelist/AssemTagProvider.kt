/*
 * Returns "assem_" followed by the JVM name of the model class.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.reflect.KClass

class AssemTagProvider(
    private val modelClass: KClass<*>
) : () -> String {
    override fun invoke(): String = "assem_${modelClass.java.name}"
}
