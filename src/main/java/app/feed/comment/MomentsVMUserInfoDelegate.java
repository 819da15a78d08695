/*
 * Connects a feed view model to user actions. Taps on an avatar or a name cache a preloaded
 * profile and then navigate to it, and a profile edit is pushed into the visible items and the
 * comment data. setViewModel must be called first, because the query, update and click methods
 * throw while the view model is unset. The profile-edit work is split across task objects in this
 * package, and these call back into the private helpers through the access$ static methods.
 */
package app.feed.comment;

import android.view.View;

import androidx.navigation.Navigation;

import animation.MainFragmentDirections;

import com.bytedance.snail.common.base.model.ProfileMobParam;

import app.base.TimelineItem;
import app.feed2.CommentItem;
import app.feed2.FeedItem;
import app.feed.model.Comment;
import app.feed.model.User2;
import app.feed.model.ImageModel;
import app.storage3.SnailLogger;
import app.storage3.ViewExtensionsKt;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment;
import com.bytedance.snail.feed.impl.ui.user.MomentsUserFragment;
import com.bytedance.snail.profile.api.ProfileApi;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.User;

import listener.UserActionListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentsVMUserInfoDelegate implements UserActionListener {
  public static final Companion Companion = new Companion(null);

  private static final String TAG = "MomentsVMUserInfoDelegate";
  /**
   * This is set only through setViewModel and is never cleared here; the log messages concatenate
   * it directly.
   */
  private AbsFeedViewModel viewModel;

  // 供外部 lambda 类访问私有成员
  public static final AbsFeedViewModel access$getViewModel$p(MomentsVMUserInfoDelegate delegate) {
    return delegate.viewModel;
  }

  public static final void access$updateCommentAfterEditProfile(MomentsVMUserInfoDelegate delegate, CommentItem comment, User user) {
    delegate.updateCommentAfterEditProfile(comment, user);
  }

  public static final boolean access$updateLikeUserList(MomentsVMUserInfoDelegate delegate, List list, User user) {
    return delegate.updateLikeUserList(list, user);
  }

  public static final void access$applyUserInfoToComment(MomentsVMUserInfoDelegate delegate, User2 commentUser, User user) {
    delegate.applyUserInfoToComment(commentUser, user);
  }

  public void setViewModel(AbsFeedViewModel vm) {
    Intrinsics.checkNotNullParameter(vm, "vm");
    viewModel = vm;
  }

  @Override
  public String toString() {
    // Falls back to the default Object text while no view model is set, so unlike the click and
    // update methods this never throws.
    AbsFeedViewModel vm = viewModel;
    return vm != null ? vm.toString() : super.toString();
  }

  public long getCurrentUserId() {
    AbsFeedViewModel vm = viewModel;
    if (vm == null) {
      // This intrinsic throws, so with no view model the call ends here and the assignment after
      // it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      vm = null;
    }

    // Any other view model type gets 0. The user-page model reads the id from its navigation
    // arguments, and the tab model asks currentUid.
    long userId = 0L;
    if (vm instanceof MomentsUserFragment.ViewModel) {
      userId = ((MomentsUserFragment.ViewModel)vm).getArgs().getUserId();
    } else if (vm instanceof MomentsTabFragment.ViewModel) {
      return vm.currentUid();
    }

    return userId;
  }

  public void updateUserInfoAfterEditProfile(User user) {
    AbsFeedViewModel vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      vm = null;
    }
    // A null user does nothing, but only after the view model check, so an unset view model still
    // throws.
    if (user == null) {
      return;
    }

    // The update runs in two passes: the task updates the shown timeline items on the UI thread,
    // and CommentUserUpdater runs against the comment-list beans, returning for each bean whether
    // it changed anything.
    final var updateItemsTask = new UpdateItemsTask(vm, user, this);
    vm.runOnUIThread(updateItemsTask);
    vm.updateCommentListBean(new CommentUserUpdater(user, this));
  }

  private void applyUserInfoToComment(User2 commentUser, User user) {
    // Copies the nickname and all three avatar sizes onto the comment-side user. Each avatar
    // getter must return non-null or its check throws, and by then the earlier fields may already
    // have been written.
    commentUser.setNickname(user.getNickname());
    // user.avatarThumb
    ImageModel.Companion companion = ImageModel.companion;
    UrlModel avatarThumb = user.getAvatarThumb();
    Intrinsics.checkNotNullExpressionValue(avatarThumb, "user.avatarThumb");
    commentUser.setAvatarThumbUrl(companion.fromUrlModel(avatarThumb));

    UrlModel avatarMedium = user.getAvatarMedium();
    Intrinsics.checkNotNullExpressionValue(avatarMedium, "user.avatarMedium");
    commentUser.setAvatarMediumUrl(companion.fromUrlModel(avatarMedium));

    // user.avatarLarger
    UrlModel avatarLarger = user.getAvatarLarger();
    Intrinsics.checkNotNullExpressionValue(avatarLarger, "user.avatarLarger");
    commentUser.setAvatarLargeUrl(companion.fromUrlModel(avatarLarger));
  }

  /**
   * The list holds comments, and each one is checked both as written by the user and as a reply to
   * the user, so a single comment can trigger both updates. A null list returns false.
   */
  private boolean updateLikeUserList(List<Comment> likeUsers, User user) {
    boolean updated = false;
    if (likeUsers != null) {
      for (Comment it : likeUsers) {
        User2 likeUser = it.getUser();
        if (Intrinsics.areEqual(likeUser != null ? likeUser.getUid() : null, user.getUid())) {
          likeUser = it.getUser();
          if (likeUser != null) {
            applyUserInfoToComment(likeUser, user);
          }
          updated = true;
        }
        if (Intrinsics.areEqual(it.getReplyToUserId(), user.getUid())) {
          it.setReplyToName(user.getNickname());
          updated = true;
        }
      }
    }
    return updated;
  }

  /**
   * Checks a timeline comment twice, once as its author and once as its reply target, and both
   * checks can match. Ids are converted to text before comparing with the user's uid, so author
   * uid 7 becomes "7".
   */
  private void updateCommentAfterEditProfile(CommentItem it, User user) {
    if (Intrinsics.areEqual(String.valueOf(it.getAuthorUid()), user.getUid())) {
      UrlModel avatarThumb = user.getAvatarThumb();
      // Unlike applyUserInfoToComment, a missing thumbnail here clears the owner avatar to null
      // instead of throwing.
      it.setOwnerAvatar(avatarThumb != null ? ImageModel.companion.fromUrlModel(avatarThumb) : null);
      it.setOwnerNickname(user.getNickname());
      // The message is wrapped in a Function0, so the string is built only if invoke is called.
      SnailLogger.log(
                        TAG,
                        new Function0<>() {
                          @Override
                          public String invoke() {
                            return viewModel + ".updateCommentAfterEditProfile(UPDATE_COMMENT_AUTHOR) called with: commentId = "
                                + it.getCommentId()
                                + ", update comment author name to [" + user.getNickname()
                                + ']';
                          }
                        });
    }
    if (Intrinsics.areEqual(String.valueOf(it.getReplyToUid()), user.getUid())) {
      it.setReplyToName(user.getNickname());
      SnailLogger.log(
                        TAG,
                        new Function0<>() {
                          @Override
                          public String invoke() {
                            return viewModel + ".updateCommentAfterEditProfile(UPDATE_COMMENT_REPLY_USER) called with: commentId = "
                                + it.getCommentId()
                                + ", update reply user name to [" + user.getNickname()
                                + ']';
                          }
                        });
    }
  }

  /**
   * Logs the tap, caches a preloaded user from the item, then navigates to the target's profile
   * with the fixed enter method "click_head".
   */
  public void onClickUserAvatar(View view, TimelineItem item, String position, long targetId) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(position, "position");
    AbsFeedViewModel vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      vm = null;
    }

    // 结果为空时不处理
    Boolean enterProfile = ViewExtensionsKt.resolveViewFlag(view);
    // Only a null flag stops the tap; true and false both go on to navigation.
    if (enterProfile == null) {
      return;
    }

    SnailLogger.log(
                      TAG,
                      new Function0<>() {
                        @Override
                        public String invoke() {
                          return viewModel + ".onClickUserAvatar() called with: view = " + view
                              + ", item.id = " + item.getItemId()
                              + ", position = " + position
                              + ", uid = " + targetId;
                        }
                      });

    // cacheUser runs before navigate is called, and the profile that opens is targetId, which need
    // not be the uid cached from item.
    openProfile(item);
    View navView = view;
    ProfileMobParam enterFrom = vm.buildProfileMobParam(item, "click_head", position, targetId);
    Navigation.findNavController(navView).navigate(MainFragmentDirections.Companion.actionToProfile(targetId, false, enterFrom));
  }

  /**
   * Follows the same flow as onClickUserAvatar, except that the caller supplies the enter method
   * passed to buildProfileMobParam instead of a fixed value.
   */
  @Override
  public void onClickUserName(View view, long targetId, String position, TimelineItem item, String enterMethod) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(position, "position");
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
    AbsFeedViewModel vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      vm = null;
    }

    // 结果为空时不处理
    Boolean enterProfile = ViewExtensionsKt.resolveViewFlag(view);
    if (enterProfile == null) {
      return;
    }
    SnailLogger.log(
                      TAG,
                      new Function0<>() {
                        @Override
                        public String invoke() {
                          return viewModel + ".onClickUserName() called with: view = " + view
                              + ", uid = " + targetId
                              + ", position = " + position
                              + ", item.id = " + item.getItemId()
                              + ", enterMethod = " + enterMethod;
                        }
                      });

    openProfile(item);
    View navView = view;
    ProfileMobParam enterProfileFrom = vm.buildProfileMobParam(item, enterMethod, position, targetId);
    Navigation.findNavController(navView).navigate(MainFragmentDirections.Companion.actionToProfile(targetId, false, enterProfileFrom));
  }

  /**
   * Builds a User from a feed item or a comment item and stores it in the profile cache, marked
   * preloaded. Any other item type caches a new User with no fields set here. A feed item must
   * have an avatar, since toUrlModel is called on it directly, while a comment item may lack one.
   */
  private void openProfile(TimelineItem item) {
    User user = new User();
    if (item instanceof FeedItem) {
      user.setUid(String.valueOf(((FeedItem)item).getUid()));
      user.setAvatarThumb(((FeedItem)item).getAvatar().toUrlModel());
      user.setNickname(((FeedItem)item).getNickname());
      user.setUniqueId(((FeedItem)item).getUsername());
      user.setRelationType(5);
      user.getUserSnailInfo().setPreloaded(true);
    } else if (item instanceof CommentItem) {
      user.setUid(String.valueOf(((CommentItem)item).getAuthorUid()));
      ImageModel ownerAvatar = ((CommentItem)item).getOwnerAvatar();
      user.setAvatarThumb(ownerAvatar != null ? ownerAvatar.toUrlModel() : null);
      user.setNickname(((CommentItem)item).getOwnerNickname());
      user.setUniqueId(((CommentItem)item).getOwnerUsername());
      user.setRelationType(5);
      user.getUserSnailInfo().setPreloaded(true);
    }
    ProfileApi.get()
              .profileService()
              .userCache()
              .cacheUser(user);
  }

  /**
   * Holds no members; the marker constructor only forwards to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
