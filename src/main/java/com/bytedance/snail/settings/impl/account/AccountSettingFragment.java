/*
 * Settings screen whose header title is read lazily from a string resource and whose body is built
 * by the assembly framework, which places AccountFragment into the content container as configured
 * by AccountContentSetup. The class supplies only these two hooks, getHeaderTitle and
 * setupContent, and keeps a per-view lookup cache that is emptied in onDestroyView.
 */
package com.bytedance.snail.settings.impl.account;

import android.view.View;

import res.ids.StringIds;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.settings.impl.ui.BaseSettingFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import assem.vm.AssemblyKt;

public final class AccountSettingFragment extends BaseSettingFragment {

    /**
     * The string is looked up on the first getHeaderTitle call and the same value is returned
     * afterwards.
     */
    private final Lazy headerTitle = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return AccountSettingFragment.this.getString(StringIds.snail_settings_account_header);
        }
    });

    public Map<Integer, View> viewCache;

    public AccountSettingFragment() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public String getHeaderTitle() {
        return (String) this.headerTitle.getValue();
    }

    @Override
    public void setupContent() {
        AssemblyKt.assemble(this, false, new Function1<Assembler, Unit>() {
            @Override
            public Unit invoke(Assembler assembler) {
                // Registers one UI content piece; the shared AccountContentSetup instance decides
                // which class is shown and in which container.
                assembler.uiContentAssem(AccountSettingFragment.this, AccountContentSetup.INSTANCE);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is gone keeps findCachedView from handing out views of
        // a destroyed layout once the view is recreated.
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
        // Returns at once on a cache hit, when there is no root view yet, or when the id is not
        // found; misses are not stored, so a later call looks again.
        if (view != null || (root = getView()) == null || (view = root.findViewById(id)) == null) {
            return view;
        }
        map.put(Integer.valueOf(id), view);
        return view;
    }
}
