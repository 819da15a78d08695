/*
 * Singleton three-argument function that inflates InboxMessageRequestFragmentBinding from an
 * inflater, an optional parent and an attach flag; MessageRequestFragment returns it from
 * getBindingInflater.
 */
package com.bytedance.snail.inbox.impl.ui.messagerequest;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.InboxMessageRequestFragmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public final InboxMessageRequestFragmentBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return InboxMessageRequestFragmentBinding.inflate(p1, p2, p3);
    }

    BindingInflater() {
        // The arity of 3 and the JVM signature describe the referenced static inflate method to
        // Kotlin reflection.
        super(3, InboxMessageRequestFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/inbox/impl/databinding/InboxMessageRequestFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The Boolean is unboxed for inflate, so a null third argument throws
        // NullPointerException.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
