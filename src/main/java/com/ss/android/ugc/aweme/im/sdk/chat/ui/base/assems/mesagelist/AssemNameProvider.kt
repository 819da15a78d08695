/*
 * Builds a naming string on demand: each call prefixes the class's JVM binary name with "assem_".
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class AssemNameProvider(private val kClass: KClass<*>) : Lambda<String>(0), () -> String {
   override fun invoke(): String {
      // A nested class Outer.Inner in package p yields "assem_p.Outer$Inner".
      return "assem_" + this.kClass.java.name;
   }
}
