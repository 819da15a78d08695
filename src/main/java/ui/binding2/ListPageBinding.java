/*
 * Binds the list page layout. inflate creates the tree, optionally under a parent, and bind
 * collects the list, nav bar, refresh layout and empty-state container by id. The ConstraintLayout
 * root itself serves as rootConstraint. Every lookup is required, and the first one that fails
 * ends bind with a NullPointerException naming the missing resource.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import res.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerList2 list;

  @NonNull
  public final SuxNavBar navBar;

  @NonNull
  public final TuxRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final FrameLayout emptyContainer;

  private ListPageBinding(@NonNull ConstraintLayout rootView, @NonNull PowerList2 list,
      @NonNull SuxNavBar navBar, @NonNull TuxRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootConstraint, @NonNull FrameLayout emptyContainer) {
    this.rootView = rootView;
    this.list = list;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.rootConstraint = rootConstraint;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the page root; it is attached below
    // when attachToParent is true.
    View root = inflater.inflate(res.CellLayoutRes.listPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each one so the error path knows
    // which lookup failed.
    missingId: {
      id = ViewIds.list;
      PowerList2 list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.listNavBar;
      SuxNavBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      TuxRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. It casts rootView, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = ViewIds.emptyContainer;
      FrameLayout emptyContainer = rootView.findViewById(id);
      // Example: if the list, nav bar and refresh layout are found but the empty container is not,
      // id equals ViewIds.emptyContainer, and that name is reported.
      if (emptyContainer == null) {
        break missingId;
      }

      return new ListPageBinding((ConstraintLayout) rootView, list, navBar, refreshLayout,
          rootConstraint, emptyContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
