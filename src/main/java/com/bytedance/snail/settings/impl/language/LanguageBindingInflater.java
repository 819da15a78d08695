/*
 * Adapts the static SettingsChooseLanguageBinding.inflate to a three-argument Kotlin function so
 * LanguageSettingFragment can return it as its binding inflater. One shared instance is used;
 * invoke casts its untyped arguments to LayoutInflater, ViewGroup and Boolean and forwards them,
 * so callers must pass those types.
 */
package com.bytedance.snail.settings.impl.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import hm0.SettingsChooseLanguageBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LanguageBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    LanguageBindingInflater() {
        // Arity, owner class, name and JVM signature describe the referenced method for Kotlin
        // function references; invoke calls inflate directly regardless.
        super(3, SettingsChooseLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/settings/impl/databinding/SettingsChooseLanguageBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }

    public final SettingsChooseLanguageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return SettingsChooseLanguageBinding.inflate(inflater, viewGroup, attachToParent);
    }
}
