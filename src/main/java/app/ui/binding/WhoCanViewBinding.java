/*
 * Typed view binding for a two-item setting menu: it inflates R.layout.j and requires two
 * SettingMenuItem children under a ConstraintLayout root. It throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.ugc.impl.ui.widget.whocanview.SettingMenuItem;

import ugcres.R;

public final class WhoCanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingMenuItem firstItem;

  @NonNull
  public final SettingMenuItem secondItem;

  private WhoCanViewBinding(@NonNull ConstraintLayout rootView, @NonNull SettingMenuItem firstItem,
      @NonNull SettingMenuItem secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoCanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards; attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoCanViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so that its id can be reported.
    int id;
    missingId: {
      id = R.id.A;
      SettingMenuItem firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.B;
      SettingMenuItem secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new WhoCanViewBinding((ConstraintLayout) rootView, firstItem, secondItem);
    }
    // id is R.id.A when the first item was missing, otherwise R.id.B, the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
