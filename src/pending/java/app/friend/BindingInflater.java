/*
 * Function reference to FriendFriendRequestsFragmentBinding.bind that turns an inflated View into
 * the screen's binding; FriendRequestsPage returns its singleton from getInflater. The super
 * arguments name the target class, method and JVM signature for reflection on the reference.
 * invoke rejects a null view before binding.
 */
package app.friend;

import android.view.View;

import databinding.FriendFriendRequestsFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1<View, FriendFriendRequestsFragmentBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FriendFriendRequestsFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/bytedance/snail/friend/impl/databinding/FriendFriendRequestsFragmentBinding;", 0);
    }

    @Override
    public final FriendFriendRequestsFragmentBinding invoke(View p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return FriendFriendRequestsFragmentBinding.bind(p0);
    }
}
