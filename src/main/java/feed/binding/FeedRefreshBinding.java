/*
 * Looks up and holds the views of the feed_refresh layout, which has a list, a refresh indicator,
 * a new-posts badge, a snackbar with avatar and title, and an included cell header. inflate
 * creates the layout and hands the root to bind. bind finds each required view by ID and fails
 * fast with the name of the first one it can't find. The root layout itself doubles as the
 * snackbar field.
 */
package feed.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxAlertBadge;
import com.bytedance.snail.feed.impl.ui.common.FeedRefreshLayout;
import com.bytedance.snail.feed.impl.widget.digg.DiggLayout;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import feed.R;

public final class FeedRefreshBinding implements ViewBinding {
  /**
   * This is the same object as snackbar, since bind passes the root for both.
   */
  private final ConstraintLayout rootView;

  public final DiggLayout diggLayout;

  /**
   * The included header layout is wrapped in its own binding rather than exposed as a bare view.
   */
  public final FeedCellHeaderBinding feedDivider;

  public final SuxAlertBadge newPostsBadge;

  public final PowerList2 recyclerView;

  public final TuxIconView refreshIcon;

  public final Space refreshIconSpace;

  public final FeedRefreshLayout refreshLayout;

  public final ConstraintLayout snackbar;

  public final FrameLayout snackbarAvatarLayout;

  public final SnailAvatarView snackbarAvatarView;

  public final TuxTextView snackbarTitle;

  public final View topSpace;

  private FeedRefreshBinding(ConstraintLayout rootView, DiggLayout diggLayout,
      FeedCellHeaderBinding feedDivider, SuxAlertBadge newPostsBadge,
      PowerList2 recyclerView, TuxIconView refreshIcon,
      Space refreshIconSpace, FeedRefreshLayout refreshLayout,
      ConstraintLayout snackbar, FrameLayout snackbarAvatarLayout,
      SnailAvatarView snackbarAvatarView, TuxTextView snackbarTitle,
      View topSpace) {
    this.rootView = rootView;
    this.diggLayout = diggLayout;
    this.feedDivider = feedDivider;
    this.newPostsBadge = newPostsBadge;
    this.recyclerView = recyclerView;
    this.refreshIcon = refreshIcon;
    this.refreshIconSpace = refreshIconSpace;
    this.refreshLayout = refreshLayout;
    this.snackbar = snackbar;
    this.snackbarAvatarLayout = snackbarAvatarLayout;
    this.snackbarAvatarView = snackbarAvatarView;
    this.snackbarTitle = snackbarTitle;
    this.topSpace = topSpace;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedRefreshBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters, but it is not attached here. It is
    // added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.feed_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in a fixed order. On the first missing one the code leaves the labeled
   * block with id still holding that view's ID.
   */
  public static FeedRefreshBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.digg_layout;
      DiggLayout diggLayout = (DiggLayout) rootView.findViewById(id);
      if (diggLayout == null) {
        break missingId;
      }

      id = R.id.feed_divider;
      View feedDivider = rootView.findViewById(id);
      if (feedDivider == null) {
        break missingId;
      }
      // The divider's own children are resolved by FeedCellHeaderBinding.bind, so any check for
      // missing views there happens inside that call.
      FeedCellHeaderBinding binding_feedDivider = FeedCellHeaderBinding.bind(feedDivider);

      id = R.id.new_posts_badge;
      SuxAlertBadge newPostsBadge = (SuxAlertBadge) rootView.findViewById(id);
      if (newPostsBadge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PowerList2 recyclerView = (PowerList2) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      TuxIconView refreshIcon = (TuxIconView) rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.refresh_icon_space;
      Space refreshIconSpace = (Space) rootView.findViewById(id);
      if (refreshIconSpace == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FeedRefreshLayout refreshLayout = (FeedRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is done and nothing can be missing here: the snackbar is the root view, cast.
      ConstraintLayout snackbar = (ConstraintLayout) rootView;

      id = R.id.snackbar_avatar_layout;
      FrameLayout snackbarAvatarLayout = (FrameLayout) rootView.findViewById(id);
      if (snackbarAvatarLayout == null) {
        break missingId;
      }

      id = R.id.snackbar_avatar_view;
      SnailAvatarView snackbarAvatarView = (SnailAvatarView) rootView.findViewById(id);
      if (snackbarAvatarView == null) {
        break missingId;
      }

      id = R.id.snackbar_title;
      TuxTextView snackbarTitle = (TuxTextView) rootView.findViewById(id);
      if (snackbarTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      return new FeedRefreshBinding(snackbar, diggLayout,
          binding_feedDivider, newPostsBadge, recyclerView, refreshIcon, refreshIconSpace,
          refreshLayout, snackbar, snackbarAvatarLayout, snackbarAvatarView, snackbarTitle, topSpace);
    }
    // The ID is turned into its resource name for the exception message. A NullPointerException is
    // thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
