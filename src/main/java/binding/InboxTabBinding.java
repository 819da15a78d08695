/*
 * Abstract data-binding base for the inbox tab layout. It holds the badge, two icons, spacer,
 * fragment container and title as public fields, plus the viewModel variable, and offers inflate
 * helpers. Callers inflate through here, then call bindViewModel so the subclass can wire the icon
 * clicks to the model.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bytedance.snail.common.base.widget.SuxAlertBadge;
import com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import res.ids3.InboxLayoutIds;

public abstract class InboxTabBinding extends ViewDataBinding {
  public final SuxAlertBadge badge;

  public final TuxIconView tabIcon;

  public final Space spacer;

  public final FragmentContainerView fragmentContainer;

  public final TuxIconView actionIcon;

  public final TuxTextView titleText;

  /**
   * Written only by bindViewModel in the subclass and read by executeBindings to build the click
   * listeners.
   */
  protected InboxTabFragment.ViewModel viewModel;

  protected InboxTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuxAlertBadge badge, TuxIconView tabIcon, Space spacer,
      FragmentContainerView fragmentContainer, TuxIconView actionIcon, TuxTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.tabIcon = tabIcon;
    this.spacer = spacer;
    this.fragmentContainer = fragmentContainer;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
  }

  /**
   * Implemented by InboxTabBindingImpl, where it stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void bindViewModel(InboxTabFragment.ViewModel viewModel);

  public static InboxTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates InboxLayoutIds.inboxTab and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, InboxLayoutIds.inboxTab, root, attachToRoot, component);
  }
}
