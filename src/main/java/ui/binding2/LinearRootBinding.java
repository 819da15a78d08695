/*
 * Wraps a view that is itself a LinearLayout and exposes it as both the root and content. bind
 * rejects null, then casts.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private LinearRootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null argument is rejected here so that it is never stored in the binding.
      throw new NullPointerException("rootView");
    }

    // content is the root view itself; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new LinearRootBinding((LinearLayout) rootView, content);
  }
}
