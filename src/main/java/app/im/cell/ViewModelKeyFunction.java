/*
 * Builds a view-model key from a class: "assem_" followed by the Java class name, for example
 * "assem_" plus the fully qualified name of MessageListViewModel.
 */
package app.im.cell;

import kotlin.jvm.internal.Lambda;

public final class ViewModelKeyFunction extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   final kotlin.reflect.KClass viewModelClass;

   @Override
   public final String invoke() {
      return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass).getName();
   }

   public ViewModelKeyFunction(kotlin.reflect.KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }
}
