/*
 * Builds a tag by prefixing "assem_" to the model class's JVM name.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.reflect.KClass

class AssemTagFactory(
    private val modelClass: KClass<*>
) : () -> String {
    override fun invoke(): String = "assem_${modelClass.java.name}"
}
