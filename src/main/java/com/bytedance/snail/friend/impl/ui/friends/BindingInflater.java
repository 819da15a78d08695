/*
 * A three-argument function object that inflates the friends page layout binding. FriendsFragment
 * stores its singleton and returns it as the binding inflater its base fragment uses to build the
 * view.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.snail.friend.impl.databinding.FriendFriendsPageFragmentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl
implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 3 and the signature string identify the static
        // FriendFriendsPageFragmentBinding.inflate(LayoutInflater, ViewGroup, boolean) that this
        // reference stands for.
        super(3, FriendFriendsPageFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/friend/impl/databinding/FriendFriendsPageFragmentBinding;", 0);
    }

    public final FriendFriendsPageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FriendFriendsPageFragmentBinding.inflate(layoutInflater, viewGroup, bl);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Generic entry point: casts the untyped arguments and unboxes the Boolean attach flag, so
        // a null flag would throw on unboxing.
        return this.inflate((LayoutInflater)object, (ViewGroup)object2, (Boolean)object3);
    }
}
