/*
 * Supplies the name "assem_" followed by the Java class name of its Kotlin class;
 * BaseTitleBarAssem passes one to assemViewModels for BaseGroupTitleBarViewModel.
 */
package app.groupinfo.ui;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AssemNameProvider extends Lambda<String> implements Function0<String> {
   final KClass viewModelClass;

   public AssemNameProvider(KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }

   @Override
   public final String invoke() {
      return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }
}
