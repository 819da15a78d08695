/*
 * Fragment used as the content of a bottom sheet that lists privacy setting items. Companion.show
 * wraps a new instance in a TuxSheet and passes the SheetConfigs through the arguments bundle
 * under "buildConfigs", which the fragment reads back lazily. onCreate has the compliance fetch
 * logger build the setting items and keeps them in adapterList. onViewCreated puts those items,
 * plus a trailing spacing item, into the RecyclerView. On dismiss, the sheet tells each item's
 * view model, then runs the caller's callback. Views are found through a per-view cache that is
 * emptied when the view is destroyed.
 */
package com.bytedance.snail.compliance.privacy.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.tux.navigation.TuxNavBar;
import com.bytedance.tux.sheet.BaseSheet;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.views.WrapLinearLayoutManager;
import com.ss.android.ugc.tiktok.tpsc.SectionBuilder;
import com.ss.android.ugc.tiktok.tpsc.SheetConfigs;
import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;

import complianceres.Attrs;
import complianceres.Drawables;
import complianceres.Ids;
import complianceres.Layouts;
import complianceres.Styles;

import complianceservice.ComplianceServices;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ui.builder.IconTextBuilder;
import ui.builder.TitleBuilder;

import app.privacy.PrivacySettingAdapter;

import privacycallback.PrivacyCallback;

import app.util3.UiUtils;

import settingitems.SettingItem;

import sheetpage.SheetPage;

import sheet.SheetState;

import activityutil.ActivityFragments;
import resource.ResourceUtils;

public final class PrivacySettingSheet extends Fragment implements SheetPage {
    /**
     * Holds the static entry point show; its own constructor is private.
     */
    public static final Companion COMPANION = new Companion();

    /**
     * Set in onCreate; while it is null, onViewCreated sets up no list.
     */
    private List<? extends SettingItem> adapterList;
    /**
     * Resolved on the first getConfigs call, so the arguments must already be set by then; show
     * sets them before the sheet is shown.
     */
    private final Lazy configsLazy;
    /**
     * Maps a view id to the view found under getView(); filled by findViewCached and emptied in
     * onDestroyView, so no view from an old hierarchy is handed back.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public PrivacySettingSheet() {
        configsLazy = LazyKt.lazy(new Function0<SheetConfigs>() {
            @Override
            public SheetConfigs invoke() {
                // Arguments are absent when the fragment is built without show; the fallback below
                // covers that case.
                Bundle arguments = getArguments();
                SheetConfigs configs;
                if (arguments != null) {
                    configs = (SheetConfigs) arguments.getParcelable("buildConfigs");
                } else {
                    configs = null;
                }
                // A missing bundle and a missing "buildConfigs" entry both lead to a freshly built
                // SheetConfigs, so getConfigs never returns null.
                return configs == null ? new SheetConfigs(null, null, null, null, null, 31, null) : configs;
            }
        });
    }

    private final SheetConfigs getConfigs() {
        return (SheetConfigs) configsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Callback bound to this fragment, handed to the fetch logger together with the configs.
        PrivacyCallback callback = new PrivacyCallback(this);
        FragmentActivity activity;
        ViewModelStoreOwner owner;
        // visibility sheets, or sheets without an activity, keep their models scoped to this fragment
        if (getConfigs().getType() != SheetConfigs.Type.VISIBILITY_SHEET && (activity = getActivity()) != null) {
            owner = activity;
        } else {
            owner = this;
        }
        SectionBuilder fetchLogger = ComplianceServices.INSTANCE.getFetchLogger();
        Context context = requireContext();
        // The built items are read here as an Iterable and stored below as a List, so the same
        // object serves both the loop and onViewCreated.
        Iterable<SettingItem> items = (Iterable) fetchLogger.createAdapters(context, owner, this, getConfigs(), callback);
        // Only PrivacySettingAdapter items start observing their top hint; items of any other type
        // are left untouched.
        for (SettingItem item : items) {
            PrivacySettingAdapter adapter;
            if (item instanceof PrivacySettingAdapter) {
                adapter = (PrivacySettingAdapter) item;
            } else {
                adapter = null;
            }
            if (adapter != null) {
                adapter.observeTopHint();
            }
        }
        // Kept for onViewCreated and for the dismiss listener that Companion.show installs.
        this.adapterList = (List) items;
        Log.d("SAM_MONITOR", "page tag: " + getConfigs().getPageTag());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(Layouts.privacy_setting_sheet, viewGroup, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without items from onCreate, the RecyclerView gets neither a layout manager nor an
        // adapter.
        if (this.adapterList == null) {
            return;
        }
        WrapLinearLayoutManager wrapLinearLayoutManager = new WrapLinearLayoutManager(getContext(), 1, false);
        // Every lookup below goes through findViewCached, so the list is searched for in the view
        // tree once and then read from viewCache.
        int i = Ids.privacy_setting_list;
        ((RecyclerView) findViewCached(i)).setLayoutManager(wrapLinearLayoutManager);
        RecyclerView listView = (RecyclerView) findViewCached(i);
        // With no item animator, item changes are drawn without animation.
        listView.setItemAnimator(null);
        // Visibility sheets drop the list's minimum height to 0, so the list can shrink to its
        // contents.
        if (getConfigs().getType() == SheetConfigs.Type.VISIBILITY_SHEET) {
            ((RecyclerView) findViewCached(i)).setMinimumHeight(0);
        }
        Context context = view.getContext();
        // Spacing item appended after every fetched item, so it is always the last row.
        ItemSpacingAdapter itemSpacingAdapter = new ItemSpacingAdapter(context);
        RecyclerView recyclerView = (RecyclerView) findViewCached(i);
        SettingItem.Factory factory = SettingItem.FACTORY;
        List list = this.adapterList;
        // CollectionsKt.plus returns a new list, so adapterList itself never holds the spacing
        // item; the dismiss listener walks adapterList.
        recyclerView.setAdapter(factory.create(CollectionsKt.plus((Collection) list, itemSpacingAdapter)));
    }

    @Override
    public TuxNavBar.Config getNavBarConfig() {
        // A title resource id wins unless it is null or 0; otherwise the plain title from the
        // configs is used, and if that is null too the nav bar gets no title.
        Integer num = getConfigs().getTitleRes();
        String title;
        if (num == null || num.intValue() == 0) {
            title = getConfigs().getTitle();
        } else {
            title = getString(num.intValue());
        }
        TuxNavBar.Config builder = new TuxNavBar.Config();
        if (title != null) {
            builder.setTitle(new TitleBuilder().withTitle(title));
        }
        // The only end action is a close icon whose click dismisses the sheet that hosts this
        // fragment, passing the settling state.
        return builder.addEndAction(new IconTextBuilder().withIconRes(Drawables.close_icon).withClickAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismissSheet();
                return Unit.INSTANCE;
            }

            public final void dismissSheet() {
                TuxSheet.Dismisser.dismissFromFragment(PrivacySettingSheet.this, SheetState.SettlingState.INSTANCE);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view, or looks the id up under getView() and caches the result; when
     * there is no view yet or no match it returns null without caching, so a later call searches
     * again.
     */
    public View findViewCached(int i) {
        Map map = this.viewCache;
        Object obj = map.get(Integer.valueOf(i));
        if (obj == null) {
            View d2 = getView();
            if (d2 != null) {
                obj = d2.findViewById(i);
                if (obj != null) {
                    map.put(Integer.valueOf(i), obj);
                }
            }
        }
        return (View) obj;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * When bit 4 of the mask is set, the dismiss callback becomes null before delegating to
         * show; the trailing Object is never read.
         */
        public static PrivacySettingSheet show$default(Companion companion, Context context, SheetConfigs sheetConfigs, Function0 noArgFunction, int i, Object obj) {
            if ((i & 4) != 0) {
                noArgFunction = null;
            }
            return companion.show(context, sheetConfigs, noArgFunction);
        }

        /**
         * Returns null and shows nothing when no FragmentActivity can be reached from the context.
         */
        public final PrivacySettingSheet show(Context context, SheetConfigs sheetConfigs, Function0<Unit> noArgFunction) {
            FragmentActivity activity = ActivityFragments.findFragmentActivity(context);
            if (activity == null) {
                return null;
            }
            PrivacySettingSheet privacySettingSheet = new PrivacySettingSheet();
            Bundle bundle = new Bundle();
            // Stored under the key that the fragment's lazy config reader looks up.
            bundle.putParcelable("buildConfigs", sheetConfigs);
            privacySettingSheet.setArguments(bundle);
            TuxSheet.Builder withInputModeValue = new TuxSheet.Builder().withContentFragment(privacySettingSheet).withInputModeValue(ResourceUtils.resolveColor(context, Attrs.sheet_color));
            // Fixed-height sheets get 55% of the screen height, truncated to whole pixels: a 2000
            // px screen gives 1100 px.
            if (sheetConfigs.getType() == SheetConfigs.Type.FIXED_HEIGHT_SHEET) {
                withInputModeValue.withVariant(1);
                int screenHeight = (int) (((float) UiUtils.getScreenHeight(context)) * 0.55f);
                withInputModeValue.withFixedHeightPx(screenHeight);
            }
            if (sheetConfigs.getType() == SheetConfigs.Type.VISIBILITY_SHEET) {
                withInputModeValue.withPeekHeight(Styles.dark_theme);
                withInputModeValue.withInputModeValue(ResourceUtils.resolveColor(context, Attrs.visibility_sheet_color));
                withInputModeValue.withVariant(0);
            }
            // The listener captures this fragment instance and reads its adapterList as onCreate
            // left it.
            BaseSheet build = withInputModeValue.withOnDismissListener(dialogInterface -> onSheetDismissed(privacySettingSheet, noArgFunction, dialogInterface)).build();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            build.show(supportFragmentManager, "PrivacySettingSheet");
            return privacySettingSheet;
        }

        /**
         * Calls onSheetDismiss on the view model of each PrivacySettingAdapter item, skipping
         * items without one, and only after that runs the caller's callback if one was given.
         */
        private static final void onSheetDismissed(PrivacySettingSheet privacySettingSheet, Function0 noArgFunction, DialogInterface dialogInterface) {
            List<? extends SettingItem> adapterList = privacySettingSheet.adapterList;
            for (SettingItem settingItem : adapterList) {
                if (!(settingItem instanceof PrivacySettingAdapter)) {
                    settingItem = null;
                }
                PrivacySettingAdapter privacySettingAdapter = (PrivacySettingAdapter) settingItem;
                if (!(privacySettingAdapter == null)) {
                    BasePrivacySettingViewModel viewModel = privacySettingAdapter.getViewModel();
                    if (viewModel != null) {
                        viewModel.onSheetDismiss();
                    }
                }
            }
            if (noArgFunction != null) {
                noArgFunction.invoke();
            }
        }
    }
}
