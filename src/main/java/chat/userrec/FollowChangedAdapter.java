/*
 * Adapts the view holder's private onFollowStatusChanged(String, int) into a two-argument Kotlin
 * function for the card binders. invoke casts the first argument to String, unboxes the second as
 * an int, forwards both through the holder's static dispatch method, and returns Unit.
 */
package chat.userrec;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FollowChangedAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((String) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void dispatch(String str, int i) {
        UserRecCardViewHolder.dispatchFollowStatusChanged((UserRecCardViewHolder) this.receiver, str, i);
    }

    FollowChangedAdapter(Object obj) {
        super(2, obj, UserRecCardViewHolder.class, "onFollowStatusChanged", "onFollowStatusChanged(Ljava/lang/String;I)V", 0);
    }
}
