/*
 * Builds the view-model lookup tag for OnboardingLoadingStatusView as "assem_" followed by the
 * Java class name, the same string OnboardingViewModelTagProvider gives for that class.
 */
package addfriend;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class StatusViewModelTagProvider extends Lambda<String> implements Function0<String> {
   final KClass viewModelClass;

   public StatusViewModelTagProvider(KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }

   @Override
   public final String invoke() {
      return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }
}
