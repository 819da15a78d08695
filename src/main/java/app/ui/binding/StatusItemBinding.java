/*
 * Typed view binding for a status row: it inflates R.layout.k and finds five required children
 * (avatar, two icons, title and spinner) under a ConstraintLayout root. bind fails fast with a
 * NullPointerException naming the first missing id, so a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.loading.TuxSpinner;
import com.google.android.material.imageview.ShapeableImageView;

import ugcres.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TuxIconView primaryIcon;

  @NonNull
  public final TuxTextView titleText;

  @NonNull
  public final TuxIconView secondaryIcon;

  @NonNull
  public final TuxSpinner loadingSpinner;

  private StatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull TuxIconView primaryIcon,
      @NonNull TuxTextView titleText, @NonNull TuxIconView secondaryIcon,
      @NonNull TuxSpinner loadingSpinner) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.primaryIcon = primaryIcon;
    this.titleText = titleText;
    this.secondaryIcon = secondaryIcon;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand; attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so that its id can be reported.
    int id;
    missingId: {
      // Children are checked in field order, starting with the avatar.
      id = R.id.U;
      ShapeableImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.V;
      TuxIconView primaryIcon = rootView.findViewById(id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.W;
      TuxTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.X;
      TuxIconView secondaryIcon = rootView.findViewById(id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.Y;
      TuxSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new StatusItemBinding((ConstraintLayout) rootView, avatarView, primaryIcon, titleText,
          secondaryIcon, loadingSpinner);
    }
    // id still holds the last value assigned, which is the lookup that failed, such as R.id.W when
    // the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
