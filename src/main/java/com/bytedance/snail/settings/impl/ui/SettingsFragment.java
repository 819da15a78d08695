/*
 * Top-level settings screen that inflates its own layout through SettingsBindingInflater and
 * reports settings_page as its entry source. On view creation it first wires a back button into
 * the nav bar, then assembles the settings list content into its container. Views are found by id
 * through a per-fragment cache that onDestroyView clears, so lookups after the view is recreated
 * search the new hierarchy.
 */
package com.bytedance.snail.settings.impl.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.navigation.TuxNavBar;

import app.ext.NavControllerUtilsKt;

import assem.vm.AssemblyKt;

import com.bytedance.snail.settings.impl.databinding.SettingsFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.LinkedHashMap;
import java.util.Map;


import res.ids.SettingsNavIcons;
import res.ids.Colors;
import res.ids.Ids;

import kotlin.jvm.internal.Intrinsics;

import ui.builder.ActionItemBase;
import ui.builder.IconTextBuilder;

import app.drawable.BadgeBuilder;

import androidx.viewbinding.ViewBinding;

public final class SettingsFragment extends BaseFragment<SettingsFragmentBinding> {
    public Map<Integer, View> settingsViewCache;

    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater;

    private final SnailEnterFrom enterFrom;

    public SettingsFragment() {
        this.settingsViewCache = new LinkedHashMap<Integer, View>();
        this.bindingInflater = SettingsBindingInflater.INSTANCE;
        this.enterFrom = SnailEnterFrom.settings_page;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public SnailEnterFrom getEnterFrom() {
        return this.enterFrom;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupNavBar();
        // Content is assembled only after the nav bar is configured. The block receives the
        // Assembler and registers this fragment's UI content with the shared configurer.
        AssemblyKt.assemble(this, false, obj -> {
            Assembler assembler = (Assembler) obj;
            Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
            assembler.uiContentAssem(SettingsFragment.this, SettingsContentConfigurer.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    private void setupNavBar() {
        TuxNavBar.NavActions builder = new TuxNavBar.NavActions();
        BadgeBuilder icon = new BadgeBuilder();
        icon.setResId(SettingsNavIcons.nav_back_icon);
        icon.setColorRes(Colors.nav_icon_color);
        // The back icon is the only start action. Its click lambda returns Unit because the
        // builder takes a Kotlin function.
        TuxNavBar.NavActions navActions = builder.setStartActions(new ActionItemBase[] { new IconTextBuilder()
                .withIcon(icon)
                .withClickAction(() -> {
                    // Go back in the navigation graph, or close the activity when there is nothing to go back to
                    NavController controller = NavControllerUtilsKt.findNavController(SettingsFragment.this);
                    // With no controller, navigateUp is never called and the activity is finished
                    // straight away. If getActivity returns null because the fragment is detached,
                    // the click does nothing.
                    if (!(controller != null && controller.navigateUp())) {
                        Activity activity = SettingsFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }) });
        // The view with id settings_nav_bar must be a SuxNavBar for this cast, and it is looked up
        // through this fragment's own cache.
        SuxNavBar navigator = (SuxNavBar) this.findCachedView(Ids.settings_nav_bar);
        navigator.setNavActions(navActions);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.settingsViewCache.clear();
    }

    public View findCachedView(int viewId) {
        Map<Integer, View> map = this.settingsViewCache;
        // The first lookup for an id searches getView() and caches a hit, and later lookups read
        // the map. A null result is not cached, so a miss searches again the next time.
        View view = map.get(viewId);
        if (view == null) {
            View parentView = getView();
            view = parentView != null ? parentView.findViewById(viewId) : null;
            if (view != null) {
                map.put(viewId, view);
            }
        }
        return view;
    }
}
