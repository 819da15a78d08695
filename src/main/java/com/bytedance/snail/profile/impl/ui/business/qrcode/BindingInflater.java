/*
 * Singleton function reference that serves as a (LayoutInflater, ViewGroup, Boolean) to binding
 * factory for ProfileQrCodeShowFragmentBinding. invoke casts its three untyped arguments and
 * forwards them to inflate. inflate checks that the inflater is not null and then delegates to the
 * binding's static inflate.
 */
package com.bytedance.snail.profile.impl.ui.business.qrcode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ProfileQrCodeShowFragmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
      // The arity of 3, the owner class, the method name and the JVM signature describe the static
      // inflate method that this reference points to.
      super(3, ProfileQrCodeShowFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/profile/impl/databinding/ProfileQrCodeShowFragmentBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The Boolean cast is unboxed into attachToParent, so a null third argument throws
      // NullPointerException, and a wrongly typed argument throws ClassCastException.
      return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }

   public final ProfileQrCodeShowFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
      // A null inflater fails at this point with an exception that names the parameter p0, while
      // parent is passed through unchecked.
      Intrinsics.checkNotNullParameter(layoutInflater, "p0");
      return ProfileQrCodeShowFragmentBinding.inflate(layoutInflater, parent, attachToParent);
   }
}
