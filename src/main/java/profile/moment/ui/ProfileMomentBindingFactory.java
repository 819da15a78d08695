/*
 * Function reference to ListPageBinding.bind, kept as one shared instance. ProfileMomentFragment
 * uses it as its bindingFactory to turn the page's root view into a binding.
 */
package profile.moment.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ui.binding2.ListPageBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ProfileMomentBindingFactory extends FunctionReferenceImpl implements Function1 {
  public static final ProfileMomentBindingFactory instance;

  @Override
  public final ListPageBinding invoke(Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return ListPageBinding.bind((View) p0);
  }

  ProfileMomentBindingFactory() {
    // The arity of 1, owner class, name and signature describe this reference for Kotlin
    // reflection and its text form; the binding itself happens in invoke.
    super(1, ListPageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/profile/impl/databinding/ProfileMomentListFragmentBinding;", 0);
  }

  static {
    ProfileMomentBindingFactory profileMomentBindingFactory = new ProfileMomentBindingFactory();
    instance = profileMomentBindingFactory;
  }
}
