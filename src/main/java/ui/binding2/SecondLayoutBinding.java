/*
 * Abstract data-binding class for the second layout. It exposes seven views that a generated
 * subclass supplies from its mapped view array. Callers use inflate: the short form adds
 * DataBindingUtil's default component, and the long form asks ViewDataBinding to inflate
 * res.CellLayoutRes.secondLayout and return its binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.status.loading.TuxLoadingHUD;

public abstract class SecondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TuxLoadingHUD loadingHud;

  @NonNull
  public final SuxNavBar navBar;

  @NonNull
  public final TuxButton actionButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout footerContainer;

  /**
   * The argument order must match the subclass's super call, which passes array slots by position.
   */
  protected SecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout rightContainer, TuxLoadingHUD loadingHud,
      SuxNavBar navBar, TuxButton actionButton, LinearLayout bottomBar,
      FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.loadingHud = loadingHud;
    this.navBar = navBar;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.footerContainer = footerContainer;
  }

  @NonNull
  public static SecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<SecondLayoutBinding>inflateInternal(inflater, res.CellLayoutRes.secondLayout, root, attachToRoot, component);
  }
}
