/*
 * Applies an edited profile to each item the view model currently shows; the delegate hands this
 * task to runOnUIThread, which calls invoke with a coroutine scope. For each feed item it renames
 * matching like-list entries, refreshes the author's avatar and nickname when the feed belongs to
 * the user, and updates its hidden comments. A top-level comment item is updated directly, and
 * other item types are skipped.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.TimelineItem;
import app.feed.model.ImageModel;
import app.feed2.CommentItem;
import app.feed2.FeedItem;
import app.storage3.SnailLogger;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    final class UpdateItemsTask extends Lambda implements Function1 {
        /**
         * This is the view model captured when the task was built; the item list is read from it
         * when the task runs, not earlier.
         */
        final AbsFeedViewModel model;
        final User user;
        final MomentsVMUserInfoDelegate this$0;

        @Override
        public Object invoke(Object it) {
            updateItems((CoroutineScope)it);
            return Unit.INSTANCE;
        }

        public final void updateItems(CoroutineScope $this$runOnUIThread) {
            Intrinsics.checkNotNullParameter($this$runOnUIThread, "$this$runOnUIThread");
            List list = model.currentItems();
            // With no current items there is nothing to update.
            if (list != null) {
                Iterable $this$forEach$iv = list;
                User user = UpdateItemsTask.this.user;
                MomentsVMUserInfoDelegate momentsVMUserInfoDelegate = UpdateItemsTask.this.this$0;

                for (Object element$iv : $this$forEach$iv) {
                    TimelineItem item = (TimelineItem) element$iv;
                    // Like users are updated for every feed item, including ones the user did not
                    // write.
                    if (item instanceof FeedItem) {
                        // 处理点赞用户列表
                        ((FeedItem) item).getLikeUsersFlow()
                                         .updateIf(new LikeUserUpdater(user, momentsVMUserInfoDelegate));
                        // 处理 Feed 作者相关
                        if (Intrinsics.areEqual(String.valueOf(((FeedItem) item).getUid()), user.getUid())) {
                            // user.avatarThumb
                            UrlModel avatarThumb = user.getAvatarThumb();
                            // A user without a thumbnail keeps the feed's old avatar.
                            if (avatarThumb != null) {
                                Intrinsics.checkNotNullExpressionValue(avatarThumb, "avatarThumb");
                                ((FeedItem) item).setAvatar(ImageModel.companion.fromUrlModel(avatarThumb));
                            }
                            // user.nickname
                            String nickname = user.getNickname();
                            // The nickname, by contrast, is required: null throws here and ends
                            // the whole pass, so the remaining items stay unchanged.
                            Intrinsics.checkNotNullExpressionValue(nickname, "user.nickname");
                            ((FeedItem) item).setNickname(nickname);

                            SnailLogger.log(
                                              "MomentsVMUserInfoDelegate",
                                              new AuthorLogMessage(momentsVMUserInfoDelegate, user));
                        }
                        // 处理评论
                        for (CommentItem comment : ((FeedItem) item).getHiddenComments()) {
                            MomentsVMUserInfoDelegate.access$updateCommentAfterEditProfile(momentsVMUserInfoDelegate, comment, user);
                        }
                    } else if (item instanceof CommentItem) {
                        MomentsVMUserInfoDelegate.access$updateCommentAfterEditProfile(momentsVMUserInfoDelegate, (CommentItem) item, user);
                    }
                }
            }
        }

        UpdateItemsTask(AbsFeedViewModel model, User user, MomentsVMUserInfoDelegate delegate) {
            super(1);
            this.model = model;
            this.user = user;
            this.this$0 = delegate;
        }
    }
