/*
 * Adapts the view holder's private onFollowClicked into a three-argument Kotlin function for the
 * card binders. invoke casts the first argument to RecUserInfo and unboxes the next two as the
 * follow status and the position. It forwards them through the holder's static dispatch method.
 */
package chat.userrec;

import app.chat.fake.UserRecommendationContent;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FollowClickedAdapter extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        dispatch((UserRecommendationContent.RecUserInfo) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void dispatch(UserRecommendationContent.RecUserInfo recUserInfo, int i, int i2) {
        UserRecCardViewHolder.dispatchFollowClicked((UserRecCardViewHolder) this.receiver, recUserInfo, i, i2);
    }

    FollowClickedAdapter(Object obj) {
        // The arity 3 given to the super constructor must match the number of arguments that
        // invoke accepts.
        super(3, obj, UserRecCardViewHolder.class, "onFollowClicked", "onFollowClicked(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/model/UserRecommendationContent$RecUserInfo;II)V", 0);
    }
}
