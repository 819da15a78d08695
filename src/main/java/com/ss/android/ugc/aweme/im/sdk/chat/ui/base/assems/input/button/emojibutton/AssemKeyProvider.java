/*
 * Supplies the key under which a view model is stored: "assem_" followed by the Java class name of
 * the captured Kotlin class.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import kotlin.reflect.KClass;

public final class AssemKeyProvider extends Lambda<String> implements Function0<String> {
   final KClass viewModelClass;

   @Override
   public final String invoke() {
      // For ChatRoomInputVM this gives "assem_" plus that class's fully qualified name.
      return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }

   public AssemKeyProvider(KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }
}
