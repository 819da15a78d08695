/*
 * Refreshes one comment-list bean after the current user edits their profile, and returns whether
 * any part of it matched that user. It checks the bean's feed author first, then the bean's user
 * list, then its comments, and writes the new nickname and avatars through the delegate's
 * applyUserInfoToComment. A bean without a feed is left as it is and yields false.
 */
package app.feed.comment;

import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.jvm.functions.Function1;
import app.feed.model.Feed;
import app.feed.model.User2;

import feedbean.CommentListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    final class CommentUserUpdater extends Lambda<Boolean> implements Function1<CommentListBean, Boolean> {
        final User user;
        final MomentsVMUserInfoDelegate this$0;

        @Override
        public final Boolean invoke(CommentListBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            Feed feed = bean.getFeed();
            if (feed != null) {
                User user = CommentUserUpdater.this.user;
                MomentsVMUserInfoDelegate momentsVMUserInfoDelegate = CommentUserUpdater.this.this$0;
                boolean updated = false;

                // Ids are compared as text: a numeric author id of 42 becomes "42" and must equal
                // the uid string exactly.
                if (Intrinsics.areEqual(String.valueOf(feed.getAuthorUserId()), user.getUid())) {
                    Feed authorFeed = bean.getFeed();
                    if (authorFeed != null) {
                        User2 author = authorFeed.getAuthor();
                        if (author != null) {
                            MomentsVMUserInfoDelegate.access$applyUserInfoToComment(momentsVMUserInfoDelegate, author, user);
                        }
                    }
                    // This is set even when the feed has no author object, so a matching author id
                    // alone counts as an update.
                    updated = true;
                }

                List likeUsers = bean.getUsers();
                if (likeUsers != null) {
                    for (Object element$iv : (Iterable)likeUsers) {
                        User2 likeUser = (User2) element$iv;

                        // Every matching like user is updated, not only the first. Each element
                        // must be a non-null User2, since getUid is called on it directly.
                        if (Intrinsics.areEqual(likeUser.getUid(), user.getUid())) {
                            MomentsVMUserInfoDelegate.access$applyUserInfoToComment(momentsVMUserInfoDelegate, likeUser, user);
                            updated = true;
                        }
                    }
                }

                // The call sits before the || so it always runs; with updated written first, the
                // comments would be skipped whenever an earlier match had been found.
                updated = MomentsVMUserInfoDelegate.access$updateLikeUserList(momentsVMUserInfoDelegate, bean.getComments(), user) || updated;
                return updated;
            } else {
                return Boolean.FALSE;
            }
        }

        CommentUserUpdater(User user, MomentsVMUserInfoDelegate delegate) {
            super(1);
            this.user = user;
            this.this$0 = delegate;
        }
    }
