/*
 * Gives the quick chat view model its name: assem_ followed by the Java class name of the captured
 * class. For a class named a.B this yields assem_a.B, built anew on each call.
 */
package im.groupchat;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class QuickChatVmNameProvider extends Lambda<String> implements Function0<String> {
   final KClass $viewModelClass;

   @Override
   public final String invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("assem_");
      builder.append(JvmClassMappingKt.getJavaClass($viewModelClass).getName());
      return builder.toString();
   }

   public QuickChatVmNameProvider(KClass viewModelClass) {
      super(0);
      this.$viewModelClass = viewModelClass;
   }
}
