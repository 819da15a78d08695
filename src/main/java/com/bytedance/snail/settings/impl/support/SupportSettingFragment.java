/*
 * Support page of the settings screens. It supplies the header title for the base nav bar and
 * assembles the support content into its container when BaseSettingFragment calls setupContent
 * from onViewCreated. Its findCachedView and clearViewCache overrides replace the base versions,
 * so base nav bar lookups also go through supportViewCache.
 */
package com.bytedance.snail.settings.impl.support;

import android.view.View;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.settings.impl.ui.BaseSettingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import assem.vm.AssemblyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import res.ids.StringIds;

import kotlin.jvm.internal.Intrinsics;

public final class SupportSettingFragment extends BaseSettingFragment {
    public Map<Integer, View> supportViewCache;

    private final Lazy headerTitleLazy;

    public SupportSettingFragment() {
        this.supportViewCache = new LinkedHashMap<Integer, View>();
        // Lazy defers getString until the title is first read, which setupNavBar does in
        // onViewCreated once the fragment has a context. Calling getString in the constructor
        // would fail because no context is attached yet.
        this.headerTitleLazy = LazyKt.lazy(() -> {
            String s = getString(StringIds.snail_settings_support_header);
            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.snail_settings_support_header)");
            return s;
        });
    }

    @Override
    public String getHeaderTitle() {
        return (String) this.headerTitleLazy.getValue();
    }

    @Override
    public void setupContent() {
        AssemblyKt.assemble(this, false, obj -> {
            Assembler assembler = (Assembler) obj;
            Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
            // Passes the shared configurer, which picks the support assem class and its container
            // id.
            assembler.uiContentAssem(SupportSettingFragment.this, SupportContentConfigurer.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearViewCache is overridden, so the call inside super.onDestroyView() also empties
        // supportViewCache.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.supportViewCache.clear();
    }

    @Override
    public View findCachedView(int viewId) {
        Map<Integer, View> map = this.supportViewCache;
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
