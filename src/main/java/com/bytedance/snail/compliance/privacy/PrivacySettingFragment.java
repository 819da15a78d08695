/*
 * Hosts the privacy settings page, made up of a recycler list of setting items, a nav bar title
 * and a summary line. onCreate marks the settings store active and logs the visit. onViewCreated
 * then sets up the list, asks ComplianceServices' factory for the items described by the lazily
 * built main group, and surrounds them with spacers and a footer. The factory's items are kept in
 * adapters so updateSummary can derive the summary from them, and spacer binders read that
 * summary's visibility when they are first bound. Views are found through a cache that
 * onDestroyView clears.
 */
package com.bytedance.snail.compliance.privacy;

import settings.PrivacySettingsPage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import resources.SettingIds;

import kotlin.jvm.functions.Function3;

import privacycallback.PrivacyCallback;

import bf0.ListPageBinding;

import core.PrivacyRuntime;

import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.views.WrapLinearLayoutManager;
import com.ss.android.ugc.tiktok.tpsc.SectionBuilder;
import com.ss.android.ugc.tiktok.tpsc.SheetConfigs;

import complianceservice.ComplianceServices;


import items.BlankBinder;
import settingcomponents.SettingRow;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import util.DimensionUtils;

import ui.builder.TitleBuilder;

import section.ItemBinder;
import settingitems.SettingItem;
import section.SectionItem;
import section.SectionViewHolder;

import androidx.viewbinding.ViewBinding;

public class PrivacySettingFragment extends BaseFragment<ListPageBinding> implements PrivacySettingsPage {
  /**
   * Holds the factory's items before the spacers and footer are added. It stays null until
   * createAdapters runs, and until then updateSummary returns without doing anything.
   */
  private List<? extends SettingItem> adapters;

  /**
   * The function object the base class calls to inflate ListPageBinding.
   */
  private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater = 
      (Function3)(BindingInflaterFunction.INSTANCE);

  /**
   * Builds the default SheetConfigs on the first getValue and reuses it on every later call.
   */
  private final Lazy mainGroupLazy;

  /**
   * Caches views by id for findCachedViewById; it is cleared in onDestroyView so views from a
   * destroyed hierarchy are not handed out.
   */
  public Map<Integer, View> viewCache11;

  /**
   * Returns an empty list when the fragment has no context. Otherwise it returns a 16 dp spacer,
   * then the items in order with 8 dp spacers between some of them, then a footer last.
   */
  private final List<SettingItem> buildItems(List<? extends SettingItem> items) {
    List<SettingItem> result = new ArrayList<>();
    Context context = this.getContext();
    if (context == null) {
      return result;
    } else {
      result.add(new SpacerItem(DimensionUtils.roundToInt(DimensionUtils.dp(Integer.valueOf(16))), context));
      // Holds the last non-null sub-item seen so far. An item with an empty sub-item list leaves
      // it unchanged, so the next check compares against an earlier item.
      Object lastItem = null;
      Iterator<? extends SettingItem> iterator = items.iterator();

      while(true) {
        if (!iterator.hasNext()) {
          result.add(new PrivacyFooterItem(context));
          return result;
        }

        SettingItem item = iterator.next();
        List subItems = item.getItems();
        // a spacer separates a section that ends in a setting entry from one that does not start with one
        if (lastItem instanceof SettingRow && !(CollectionsKt.firstOrNull(subItems) instanceof SettingRow)) {
          // Example: if item A's sub-items end in a SettingRow and item B's first sub-item is not
          // one, or B has no sub-items at all, an 8 dp spacer goes between A and B.
          result.add(new SpacerItem(DimensionUtils.roundToInt(DimensionUtils.dp(Integer.valueOf(8))), context));
        }

        Object lastSubItem = CollectionsKt.lastOrNull(subItems);
        if (lastSubItem != null) {
          lastItem = lastSubItem;
        }

        result.add(item);
      }
    }
  }

  public PrivacySettingFragment() {
    // Only the factory is stored here; the groups are built on the first getMainGroup call.
    this.mainGroupLazy = LazyKt.lazy(DefaultGroupFactory.INSTANCE);
    this.viewCache11 = new LinkedHashMap<>();
  }

  @Override
  public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
    return this.bindingInflater;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PrivacyRuntime runtime = PrivacyRuntime.INSTANCE;
    runtime.getSettingsStore().setActive(true);
    runtime.getSettingsStore().logEvent("enter_privacy_main_page");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Passing orientation 1 with reverse false gives a vertical, top-to-bottom list.
    WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(this.getContext(), 1, false);
    ((RecyclerView)this.findCachedViewById(SettingIds.RECYCLER_VIEW)).setLayoutManager(layoutManager);
    ((RecyclerView)this.findCachedViewById(SettingIds.RECYCLER_VIEW)).setItemAnimator(null);
    ((RecyclerView)this.findCachedViewById(SettingIds.RECYCLER_VIEW)).setAdapter(SettingItem.FACTORY.create(this.createAdapters()));
    ((SuxNavBar)this.findCachedViewById(SettingIds.NAV_BAR)).setShowDivider(false);
    ((SuxNavBar)this.findCachedViewById(SettingIds.NAV_BAR)).setNavBackground(0);
    // A positive title resource wins. A null or non-positive one falls back to the group's string
    // title, and if that is null too, the nav bar title is left unset. Example: a title id of 0
    // skips getString and uses getTitle().
    Integer maybeTitle = this.getMainGroup().getTitleRes();
    byte hasTitle;
    label30: {
      if (maybeTitle != null) {
        int titleValue = maybeTitle.intValue();
        if (titleValue > 0) {
          hasTitle = 1;
          break label30;
        }
      }

      hasTitle = 0;
    }

    Integer title = hasTitle != 0 ? maybeTitle : null;
    String resolvedTitle = title != null ? this.getString(title) : null;
    String navTitle = resolvedTitle;
    if (navTitle == null) {
      navTitle = this.getMainGroup().getTitle();
    }

    if (navTitle != null) {
      ((SuxNavBar)this.findCachedViewById(SettingIds.NAV_BAR)).setTitle(new TitleBuilder().withTitle(navTitle));
    }

    // This runs after setAdapter, whose argument called createAdapters, so adapters is already
    // filled and the summary gets updated.
    this.updateSummary();
  }

  /**
   * The view model owner prefers the activity and falls back to this fragment when getActivity()
   * is null; the callback names this page.
   */
  private final List<SettingItem> createAdapters() {
    // Both branches build a PrivacyCallback for this fragment, so assem is the same whatever
    // getActivity() returns.
    Object assemCandidate;
    label38: {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
        assemCandidate = new PrivacyCallback(this);
        if (assemCandidate != null) {
          break label38;
        }
      }

      assemCandidate = new PrivacyCallback(this);
    }

    PrivacyCallback assem = (PrivacyCallback)assemCandidate;
    SectionBuilder factory = ComplianceServices.INSTANCE.getFetchLogger();
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    FragmentActivity hostActivity = this.getActivity();
    // The owner argument is the host activity when there is one and this fragment otherwise. The
    // fragment is also passed as the page itself. requireContext throws when the fragment is
    // detached.
    List<SettingItem> created = factory.createAdapters(context, hostActivity != null ? hostActivity : this, this, this.getMainGroup(), assem);
    // The list is stored before wrapping, so updateSummary sees the factory's items and not the
    // spacers and footer.
    this.adapters = created;
    return this.buildItems(created);
  }

  private final SheetConfigs getMainGroup() {
    return (SheetConfigs)this.mainGroupLazy.getValue();
  }

  /**
   * Hides the summary view when the built text is null or empty, and otherwise shows it with that
   * text. It does nothing before createAdapters has run or when the view cannot be found.
   */
  public void updateSummary() {
    if (this.adapters == null) {
      return;
    }

    PrivacySettingsPage.Companion store = PrivacySettingsPage.INSTANCE;
    List adapterList = this.adapters;
    if (adapterList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapters");
      adapterList = null;
    }

    CharSequence summary = store.buildSummary(adapterList);
    // This lookup is null once getView() returns null, so the visibility code is skipped.
    TextView summaryView = (TuxTextView)this.findCachedViewById(SettingIds.SUMMARY);
    if (summaryView != null) {
      byte isEmpty;
      label34: {
        if (summary != null) {
          int length = summary.length();
          if (length != 0) {
            isEmpty = 0;
            break label34;
          }
        }

        isEmpty = 1;
      }

      if (isEmpty != 0) {
        summaryView.setVisibility(View.GONE);
      } else {
        summaryView.setVisibility(View.VISIBLE);
        summaryView.setText(summary);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Without this step the cache would keep views from the old hierarchy and return them after
    // the view is recreated.
    this.clearFindViewByIdCache();
  }

  @Override
  public void clearFindViewByIdCache() {
    this.viewCache11.clear();
  }

  /**
   * Checks the cache first, then searches the current root view. Only views that are found get
   * cached, so a missing id is searched again on every call. Returns null when the fragment has no
   * view.
   */
  public View findCachedViewById(int id) {
    Map cache = this.viewCache11;
    View result = (View)cache.get(id);
    if (result == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      View found;
      View foundView = root.findViewById(id);
      found = foundView;
      if (foundView != null) {
        cache.put(id, foundView);
      } else {
        found = null;
      }

      result = found;
    }

    return result;
  }

  /**
   * A blank entry of the given height. It is an inner class so its binder can read this fragment's
   * summary view.
   */
  public final class SpacerItem extends SettingItem {
    public SpacerItem(int height, Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(PrivacySettingFragment.this, "this$0");
      Intrinsics.checkNotNullParameter(context, "context");
      this.addBinder(new SpacerBinder(height));
    }

    public final class SpacerBinder extends BlankBinder implements ItemBinder {
      public SpacerBinder(int height) {
        super(height);
      }

      @Override
      public void bindPayloads(SectionItem oldData, SectionItem data, SectionViewHolder viewHolder, int position, List<Object> payloads) {
        // Hands payload updates to the interface's default handling.
        ItemBinder.DefaultImpls.bindPayloads(this, oldData, data, viewHolder, position, payloads);
      }

      @Override
      public void bind(SectionItem oldData, SectionItem data, SectionViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        byte visibleFlag;
        if (oldData == null) {
          label57: {
            if (data instanceof SettingRow) {
              View summaryCandidate = PrivacySettingFragment.this.findCachedViewById(SettingIds.SUMMARY);
              TextView summaryView = (TuxTextView)summaryCandidate;
              byte summaryShown;
              label45: {
                if (summaryView != null) {
                  int summaryVisibility = summaryView.getVisibility();
                  byte visibleValue = 0;
                  // The value 0 is View.VISIBLE, so summaryShown is 1 only when the summary is
                  // actually visible.
                  if (summaryVisibility == visibleValue) {
                    summaryShown = 1;
                    break label45;
                  }
                }

                summaryShown = 0;
              }

              if (!(summaryShown != 0)) {
                visibleFlag = 1;
                break label57;
              }
            }

            visibleFlag = 0;
          }
        } else {
          visibleFlag = (byte)(oldData instanceof PrivacySettingFragment.SpacerItem.SpacerBinder ? 0 : 1);
        }

        byte isVisible = visibleFlag;
        // 8 is View.GONE and 0 is View.VISIBLE.
        viewHolder.itemView.findViewById(SettingIds.FOOTER).setVisibility(isVisible == 0 ? 8 : 0);
      }
    }
  }
}
