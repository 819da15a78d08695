/*
 * Binds the status layout, whose FrameLayout root holds an included content layout, an included
 * nav bar and a status view. bind finds each include by id and passes it to
 * ContentLayoutBinding.bind or NavBarBinding.bind, so the nested bindings are built first and
 * stored in this binding's fields. A view missing here raises a NullPointerException that names
 * it; a failure inside a nested bind is thrown by that nested bind.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.tux.status.TuxStatusView;

import res.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLayoutBinding includeContent;

  @NonNull
  public final NavBarBinding navBarBinding;

  @NonNull
  public final TuxStatusView statusView;

  @NonNull
  public final FrameLayout statusContainer;

  private StatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLayoutBinding includeContent, @NonNull NavBarBinding navBarBinding,
      @NonNull TuxStatusView statusView, @NonNull FrameLayout statusContainer) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.navBarBinding = navBarBinding;
    this.statusView = statusView;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created without attaching so that its root is returned; the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(res.CellLayoutRes.statusLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.includeContent;
      View includeContent = rootView.findViewById(id);
      if (includeContent == null) {
        break missingId;
      }
      // ContentLayoutBinding.bind does its own lookups and throws with its own missing id, before
      // the nav bar is looked up.
      ContentLayoutBinding binding_includeContent = ContentLayoutBinding.bind(includeContent);

      id = ViewIds.includeNavBar;
      View navBarBinding = rootView.findViewById(id);
      if (navBarBinding == null) {
        break missingId;
      }
      // NavBarBinding.bind casts the included view to SuxNavBar.
      NavBarBinding binding_navBarBinding = NavBarBinding.bind(navBarBinding);

      id = ViewIds.statusView;
      TuxStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // statusContainer is rootView itself, so the root must be a FrameLayout.
      FrameLayout statusContainer = (FrameLayout) rootView;

      return new StatusLayoutBinding((FrameLayout) rootView, binding_includeContent,
          binding_navBarBinding, statusView, statusContainer);
    }
    // Example: if both includes bind but the status view is missing, id is ViewIds.statusView, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
