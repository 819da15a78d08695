/*
 * Single shared callable reference to SettingsBaseFragmentBinding.inflate. BaseSettingFragment
 * returns it from getBindingInflater so the base fragment can inflate the common settings layout.
 */
package com.bytedance.snail.settings.impl.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.snail.settings.impl.databinding.SettingsBaseFragmentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BaseSettingBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BaseSettingBindingInflater INSTANCE = new BaseSettingBindingInflater();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive untyped. The third is unboxed from Boolean to boolean, so a null
        // there throws before inflate runs.
        return inflateBinding((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final SettingsBaseFragmentBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SettingsBaseFragmentBinding.inflate(p0, p1, p2);
    }

    BaseSettingBindingInflater() {
        // Arity 3 plus the owner class, method name and JVM signature describe the referenced
        // inflate method to the Kotlin runtime.
        super(3, SettingsBaseFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/settings/impl/databinding/SettingsBaseFragmentBinding;", 0);
    }
}
