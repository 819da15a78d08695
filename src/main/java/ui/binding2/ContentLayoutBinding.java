/*
 * Binds an inflated content layout whose root is a LinearLayout. It finds a FrameLayout and an
 * included row by id, binds the row through LinearRootBinding and keeps the results in final
 * fields. bind is the only way to build one, because the constructor is private.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import res.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearRootBinding includeRow;

  @NonNull
  public final LinearLayout rootLayout;

  private ContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearRootBinding includeRow, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.includeRow = includeRow;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = ViewIds.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.includeRow;
      View includeRow = rootView.findViewById(id);
      if (includeRow == null) {
        break missingId;
      }
      // LinearRootBinding casts the included view to LinearLayout.
      LinearRootBinding binding_includeRow = LinearRootBinding.bind(includeRow);

      // rootLayout and rootView are the same object; if the root is not a LinearLayout, this cast
      // throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ContentLayoutBinding((LinearLayout) rootView, frame, binding_includeRow,
          rootLayout);
    }
    // Example: if frame is found but includeRow is not, id still equals ViewIds.includeRow, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
