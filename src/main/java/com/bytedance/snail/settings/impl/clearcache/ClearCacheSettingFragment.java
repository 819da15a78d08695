/*
 * Settings screen with a fixed literal header title whose body is built by the assembly framework,
 * which places CacheSettingFragment into the content container as configured by
 * ClearCacheContentSetup. It also keeps a per-view lookup cache that is emptied in onDestroyView.
 */
package com.bytedance.snail.settings.impl.clearcache;

import android.view.View;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.settings.impl.ui.BaseSettingFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import assem.vm.AssemblyKt;

public final class ClearCacheSettingFragment extends BaseSettingFragment {
    /**
     * A literal rather than a string resource, so this title is not translated with the app
     * language.
     */
    private final String headerTitle = "Free up space";
    public Map<Integer, View> viewCache;

    public ClearCacheSettingFragment() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public String getHeaderTitle() {
        return this.headerTitle;
    }

    @Override
    public void setupContent() {
        AssemblyKt.assemble(this, false, new Function1<Assembler, Unit>() {
            @Override
            public Unit invoke(Assembler assembler) {
                // Registers one UI content piece; the shared ClearCacheContentSetup instance
                // decides which class is shown and where.
                assembler.uiContentAssem(ClearCacheSettingFragment.this, ClearCacheContentSetup.INSTANCE);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is gone keeps findCachedView from returning views of a
        // destroyed layout.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks the view up once and keeps it until the view is destroyed.
    @Override
    public View findCachedView(int id) {
        View root;
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(id));
        // Returns at once on a cache hit, with no root view, or when the id is not found; misses
        // are not stored.
        if (view != null || (root = getView()) == null || (view = root.findViewById(id)) == null) {
            return view;
        }
        map.put(Integer.valueOf(id), view);
        return view;
    }
}
