/*
 * Names a view model by putting assem_ before the Java class name of the captured class. For a
 * class named a.B, invoke returns assem_a.B, and each call builds a new string.
 */
package im.groupchat;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ChatVmNameProvider extends Lambda<String> implements Function0<String> {
   final KClass $viewModelClass;

   @Override
   public final String invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("assem_");
      builder.append(JvmClassMappingKt.getJavaClass($viewModelClass).getName());
      return builder.toString();
   }

   public ChatVmNameProvider(KClass viewModelClass) {
      super(0);
      this.$viewModelClass = viewModelClass;
   }
}
