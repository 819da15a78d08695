/*
 * Abstract data-binding class for the main layout. It holds twelve view references that the
 * generated subclass fills from its mapped view array. The inflate overloads are the entry point:
 * the three-argument form supplies DataBindingUtil's default component and calls the four-argument
 * form, which has ViewDataBinding inflate the layout and build the binding. The fields are final
 * and set only in the constructor, so the views stay fixed for the life of the binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.loading.TuxLoadingHUD;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TuxButton retryButton;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final TuxButton primaryButton;

  @NonNull
  public final TuxButton secondaryButton;

  @NonNull
  public final TuxLoadingHUD loadingHud;

  @NonNull
  public final SuxNavBar navBar;

  @NonNull
  public final TuxTextView titleText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout bodyContainer;

  /**
   * The subclass passes its array slots by position in this parameter order, so reordering these
   * parameters means changing the subclass's super call to match.
   */
  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ScrollView scrollView, TuxButton retryButton,
      FrameLayout headerContainer, FrameLayout footerContainer, TuxButton primaryButton,
      TuxButton secondaryButton, TuxLoadingHUD loadingHud, SuxNavBar navBar, TuxTextView titleText,
      LinearLayout bottomBar, FrameLayout bodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.retryButton = retryButton;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.loadingHud = loadingHud;
    this.navBar = navBar;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.bodyContainer = bodyContainer;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates res.CellLayoutRes.mainLayout into root, attaching it when
    // attachToRoot is true, and returns the binding typed as MainLayoutBinding.
    return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, res.CellLayoutRes.mainLayout, root, attachToRoot, component);
  }
}
