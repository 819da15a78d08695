/*
 * Each call yields "assem_" plus the model class's fully qualified JVM name.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.reflect.KClass

class AssemTagSupplier(
    private val modelClass: KClass<*>
) : () -> String {
    override fun invoke(): String = "assem_${modelClass.java.name}"
}
