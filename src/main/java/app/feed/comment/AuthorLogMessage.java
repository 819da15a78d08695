/*
 * Builds the log text recorded when a feed author's name and avatar are refreshed after a profile
 * edit. The string joins the delegate's view model, a fixed call tag and the user's nickname, and
 * it is produced only when invoke runs.
 */
package app.feed.comment;

import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    final class AuthorLogMessage extends Lambda<String> implements Function0<String> {
        final MomentsVMUserInfoDelegate delegate;
        final User user;

        @Override
        public final String invoke() {
            return MomentsVMUserInfoDelegate.access$getViewModel$p(delegate) + ".updateUserInfoAfterEditProfile(UPDATE_AUTHOR) called: "
                + "update author name and avatar [" +
                user.getNickname() + ']';
        }

        AuthorLogMessage(MomentsVMUserInfoDelegate delegate, User user) {
            super(0);
        this.delegate = delegate;
        this.user = user;
      }
    }
