/*
 * Single shared callable reference to SettingsFragmentBinding.inflate. SettingsFragment returns it
 * from getBindingInflater so its base class can inflate the settings screen layout.
 */
package com.bytedance.snail.settings.impl.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.snail.settings.impl.databinding.SettingsFragmentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The untyped arguments are cast and the Boolean is unboxed, so passing null as the third
        // argument throws before inflate runs.
        return inflateBinding((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final SettingsFragmentBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SettingsFragmentBinding.inflate(p0, p1, p2);
    }

    SettingsBindingInflater() {
        super(3, SettingsFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/settings/impl/databinding/SettingsFragmentBinding;", 0);
    }
}
