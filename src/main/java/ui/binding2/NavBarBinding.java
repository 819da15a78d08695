/*
 * Wraps a view that is itself a SuxNavBar and exposes it as both root and navBar.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.snail.common.base.widget.SuxNavBar;

import androidx.viewbinding.ViewBinding;

public final class NavBarBinding implements ViewBinding {
  @NonNull
  private final SuxNavBar rootView;

  @NonNull
  public final SuxNavBar navBar;

  private NavBarBinding(@NonNull SuxNavBar rootView, @NonNull SuxNavBar navBar) {
    this.rootView = rootView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public SuxNavBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Null is rejected before the cast so the message names the parameter.
      throw new NullPointerException("rootView");
    }

    // navBar and rootView are the same object; any other view type fails this cast with
    // ClassCastException.
    SuxNavBar navBar = (SuxNavBar) rootView;

    return new NavBarBinding((SuxNavBar) rootView, navBar);
  }
}
