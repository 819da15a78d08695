/*
 * A singleton Kotlin function reference to EditProfileFragmentOnboardingBinding.inflate, which the
 * onboarding fragment exposes as its binding inflater. Its invoke method casts the three erased
 * arguments and forwards them unchanged.
 */
package com.bytedance.snail.profile.impl.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.EditProfileFragmentOnboardingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casting to Boolean and then unboxing to boolean means a null third argument throws
        // NullPointerException.
        return inflateBinding((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final EditProfileFragmentOnboardingBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return EditProfileFragmentOnboardingBinding.inflate(p0, p1, p2);
    }

    BindingInflater() {
        // Records arity 3, the owner class, the method name and its JVM signature so the reference
        // can describe its target; 0 is passed as the flags value.
        super(3, EditProfileFragmentOnboardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/profile/impl/databinding/EditProfileFragmentOnboardingBinding;", 0);
    }
}
