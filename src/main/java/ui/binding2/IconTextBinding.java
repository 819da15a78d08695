/*
 * Binds the icon-and-title cell layout. inflate builds the view tree without attaching it, adds it
 * to the parent when asked, then calls bind. bind looks up four required children by id and keeps
 * them, with the ConstraintLayout root, in final fields. The first missing child stops bind with a
 * NullPointerException that names its resource.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import res.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TuxIconView icon;

  @NonNull
  public final SuxNavBar navBar;

  @NonNull
  public final TuxTextView titleText;

  private IconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootConstraint, @NonNull TuxIconView icon,
      @NonNull SuxNavBar navBar, @NonNull TuxTextView titleText) {
    this.rootView = rootView;
    this.rootConstraint = rootConstraint;
    this.icon = icon;
    this.navBar = navBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; the code below adds it to the parent separately.
    View root = inflater.inflate(res.CellLayoutRes.iconText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, after a break, id names the view that was
    // missing.
    missingId: {
      id = ViewIds.contentConstraint;
      // rootConstraint is looked up by ViewIds.contentConstraint rather than taken from rootView.
      ConstraintLayout rootConstraint = rootView.findViewById(id);
      if (rootConstraint == null) {
        break missingId;
      }

      id = ViewIds.icon;
      TuxIconView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.iconNavBar;
      SuxNavBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = ViewIds.iconTitle;
      TuxTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new IconTextBinding((ConstraintLayout) rootView, rootConstraint, icon, navBar,
          titleText);
    }
    // Example: if icon and navBar are found but the title is not, id is ViewIds.iconTitle, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
