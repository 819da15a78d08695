/*
 * Adapts ListPageBinding.inflate to a three-argument Kotlin function, so a list fragment can
 * inflate its view binding from an inflater, a parent and an attach flag through one shared
 * INSTANCE.
 */
package com.bytedance.snail.profile.impl.moment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding2.ListPageBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;


final class InflateBinding extends FunctionReferenceImpl implements Function3 {

    public static final InflateBinding INSTANCE = new InflateBinding();

    InflateBinding() {
        super(3, ListPageBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/profile/impl/databinding/ProfileMomentListFragmentBinding;",
                0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        // The arguments must be a LayoutInflater, a ViewGroup and a non-null Boolean, or the casts
        // and unboxing throw.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }

    public final ListPageBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ListPageBinding.inflate(inflater, parent, attach);
    }
}
