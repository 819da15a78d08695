/*
 * Produces a tag lazily from the given class, recomputing "assem_" plus its JVM name each call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class AssemTagName(private val kClass: KClass<*>) : Lambda<String>(0), () -> String {
   override fun invoke(): String {
      return "assem_" + this.kClass.java.name;
   }
}
