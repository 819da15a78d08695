/*
 * Base for settings sub-pages that share one layout with a nav bar. After the view is created it
 * sets the nav bar title from getHeaderTitle and then calls setupContent, so subclasses must be
 * ready to give a title and build content at that point. View lookups by id are cached, and the
 * cache is emptied when the view is destroyed so views from a destroyed hierarchy are dropped.
 */
package com.bytedance.snail.settings.impl.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.common.base.widget.SuxNavBar;

import com.bytedance.snail.settings.impl.databinding.SettingsBaseFragmentBinding;

import kotlin.jvm.functions.Function3;

import res.ids.Ids;

import kotlin.jvm.internal.Intrinsics;

import ui.builder.TitleBuilder;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseSettingFragment extends BaseFragment<SettingsBaseFragmentBinding> {
    public Map<Integer, View> baseViewCache;

    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater;

    public BaseSettingFragment() {
        this.baseViewCache = new LinkedHashMap<Integer, View>();
        this.bindingInflater = BaseSettingBindingInflater.INSTANCE;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupNavBar();
        setupContent();
    }

    private void setupNavBar() {
        // The view with id base_nav_bar must be a SuxNavBar for this cast. The lookup goes through
        // findCachedView, which subclasses may override.
        SuxNavBar navBar = (SuxNavBar) this.findCachedView(Ids.base_nav_bar);
        navBar.setTitle(new TitleBuilder().withTitle(getHeaderTitle()));
        navBar.setShowDivider(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.baseViewCache.clear();
    }

    // Looks the view up in the fragment's root view and caches hits by id
    public View findCachedView(int viewId) {
        Map<Integer, View> map = this.baseViewCache;
        // Example: the first call for an id misses the map, finds the view under getView() and
        // stores it, and the next call returns it straight from the map. A miss, or a null root
        // view, returns null and caches nothing, so a later call searches again.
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

    public abstract void setupContent();

    public abstract String getHeaderTitle();
}
