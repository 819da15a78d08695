/*
 * Wraps a view that is itself a TuxIconView, so getRoot and iconView return the same object. bind
 * throws NullPointerException on null and ClassCastException on a view of another type.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.icon.TuxIconView;

public final class IconBinding implements ViewBinding {
  private final TuxIconView rootView;

  public final TuxIconView iconView;

  private IconBinding(TuxIconView rootView, TuxIconView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  public TuxIconView getRoot() {
    return rootView;
  }

  public static IconBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TuxIconView iconView = (TuxIconView) rootView;
    return new IconBinding((TuxIconView) rootView, iconView);
  }
}
