/*
 * Wraps ListPageBinding.inflate as a three-argument function object, so code that holds only a
 * Function3 can inflate the page binding from an inflater, an optional parent and an attach flag;
 * PrivacySettingFragment hands the shared INSTANCE to its base class.
 */
package com.bytedance.snail.compliance.privacy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import bf0.ListPageBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflaterFunction extends FunctionReferenceImpl implements Function3 {
  public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();

  BindingInflaterFunction() {
    super(3, ListPageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/compliance/privacy/databinding/PrivacySettingFragmentBinding;", 0);
  }

  @Override
  public Object invoke(Object p0, Object p1, Object p2) {
    // The untyped arguments are cast here, so a null third argument fails when it is unboxed to
    // boolean.
    return inflate6((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
  }

  public final ListPageBinding inflate6(LayoutInflater p0, ViewGroup p1, boolean p2) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return ListPageBinding.inflate(p0, p1, p2);
  }
}
