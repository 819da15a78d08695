/*
 * Function reference to FriendYourFriendsFragmentBinding.bind, used by YourFriendsPage as its
 * binding factory; invoke checks that the view is non-null, casts it to View and returns the
 * binding bind produces for it.
 */
package friend.yourfriends;

import android.view.View;

import com.bytedance.snail.friend.impl.databinding.FriendYourFriendsFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    ViewBinder() {
        // The name and JVM signature strings describe the referenced bind method and must stay in
        // step with it.
        super(1, FriendYourFriendsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/friend/impl/databinding/FriendYourFriendsFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return FriendYourFriendsFragmentBinding.bind((View) view);
    }
}
