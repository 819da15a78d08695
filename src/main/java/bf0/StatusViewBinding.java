/*
 * Binds the status row layout, which has a ConstraintLayout root, to typed fields for an avatar,
 * two icons, a title and a loading spinner. inflate builds the view tree and passes its root to
 * bind, which resolves the five children in a fixed order and throws on the first one that is
 * absent.
 */
package bf0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every field is set once by the private constructor, which is reached only through bind.
 */
public final class StatusViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarView;

  @androidx.annotation.NonNull
  public final com.bytedance.tux.icon.TuxIconView leadingIcon;

  @androidx.annotation.NonNull
  public final com.bytedance.tux.input.TuxTextView titleText;

  @androidx.annotation.NonNull
  public final com.bytedance.tux.icon.TuxIconView trailingIcon;

  @androidx.annotation.NonNull
  public final com.bytedance.tux.status.loading.TuxSpinner loadingSpinner;

  private StatusViewBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView avatarView,
      @androidx.annotation.NonNull com.bytedance.tux.icon.TuxIconView leadingIcon,
      @androidx.annotation.NonNull com.bytedance.tux.input.TuxTextView titleText,
      @androidx.annotation.NonNull com.bytedance.tux.icon.TuxIconView trailingIcon,
      @androidx.annotation.NonNull com.bytedance.tux.status.loading.TuxSpinner loadingSpinner) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static StatusViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(af0.Layouts.status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static StatusViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id left at that view, so the message names the first
    // missing child; if the avatar and leading icon are found but the title is not, it names
    // status_title.
    missingId: {
      id = af0.ViewIds.avatar_view;
      com.google.android.material.imageview.ShapeableImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = af0.ViewIds.leading_icon;
      com.bytedance.tux.icon.TuxIconView leadingIcon = rootView.findViewById(id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = af0.ViewIds.status_title;
      com.bytedance.tux.input.TuxTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = af0.ViewIds.trailing_icon;
      com.bytedance.tux.icon.TuxIconView trailingIcon = rootView.findViewById(id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = af0.ViewIds.loading_spinner;
      com.bytedance.tux.status.loading.TuxSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      return new StatusViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarView,
          leadingIcon, titleText, trailingIcon, loadingSpinner);
    }
    // The thrown NullPointerException carries the resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
