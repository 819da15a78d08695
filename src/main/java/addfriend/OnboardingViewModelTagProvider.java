/*
 * Builds the view-model lookup tag for OnboardingAddFriendsContainer as "assem_" followed by the
 * Java class name; for example, a class com.example.Vm gives assem_com.example.Vm.
 */
package addfriend;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class OnboardingViewModelTagProvider extends Lambda<String> implements Function0<String> {
   final KClass viewModelClass;

   public OnboardingViewModelTagProvider(KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }

   @Override
   public final String invoke() {
      return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }
}
