/*
 * Supplies a view model name on demand: "assem_" followed by the Java class name of the given
 * Kotlin class, rebuilt on every call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ability;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import kotlin.reflect.KClass;

public final class AssemNameProvider extends Lambda<String> implements Function0<String> {
   final KClass<?> $vmClass;

   public AssemNameProvider(KClass<?> vmClass) {
      super(0);
      this.$vmClass = vmClass;
   }

   @Override
   public final String invoke() {
      // A class com.a.Foo yields assem_com.a.Foo.
      return "assem_" + JvmClassMappingKt.getJavaClass(this.$vmClass).getName();
   }
}
