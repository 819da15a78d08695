/*
 * Builds the log text recorded when a like-list entry is renamed after a profile edit, joining the
 * delegate's view model, a fixed call tag and the new nickname. LikeUserUpdater passes it to the
 * logger only after a match.
 */
package app.feed.comment;

import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    final class LikeUserLogMessage extends Lambda<String> implements Function0<String> {
        final MomentsVMUserInfoDelegate delegate;
        final User user;

        @Override
        public final String invoke() {
            return MomentsVMUserInfoDelegate.access$getViewModel$p(delegate) + ".updateUserInfoAfterEditProfile(UPDATE_LIKE_USERS) called: "
                + "update like user name to [" +
                user.getNickname() + ']';
        }

        LikeUserLogMessage(MomentsVMUserInfoDelegate delegate, User user) {
            super(0);
        this.delegate = delegate;
        this.user = user;
      }
    }
