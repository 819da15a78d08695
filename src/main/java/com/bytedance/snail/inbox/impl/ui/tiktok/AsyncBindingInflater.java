/*
 * Bound function reference that forwards a binding request to one TikTokMessagesFragment's private
 * asyncFragmentInflater; the fragment creates a new one on each getBindingInflater call.
 */
package com.bytedance.snail.inbox.impl.ui.tiktok;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AsyncBindingInflater extends FunctionReferenceImpl implements Function3 {
    AsyncBindingInflater(Object obj) {
        // The receiver is the fragment; the name and JVM signature describe the referenced method
        // to Kotlin reflection.
        super(3, obj, TikTokMessagesFragment.class, "asyncFragmentInflater", "asyncFragmentInflater(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Landroidx/viewbinding/ViewBinding;", 0);
    }

    public final ViewBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TikTokMessagesFragment.callAsyncFragmentInflater((TikTokMessagesFragment) this.receiver, p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A null attach flag fails when it is unboxed.
        return inflateBinding((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
