/*
 * Builds a view model name by putting "assem_" before the JVM name of the given Kotlin class.
 * ChatRoomPanelAssemV2 passes one to VMLazyKt.assemViewModels for ChatRoomInputVM.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;




public final class AssemNameProvider extends Lambda<String> implements Function0<String> {
   final KClass kClass;

   public AssemNameProvider(KClass kClass) {
      super(0);
      this.kClass = kClass;
   }

   @Override
   public final String invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("assem_");
      // getName returns the binary name, so a nested class keeps its $ separator in the result.
      builder.append(JvmClassMappingKt.getJavaClass(this.kClass).getName());
      return builder.toString();
   }
}
