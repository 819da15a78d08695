/*
 * Builds the list of setting items for a sheet by looking up a handler for each config's exact
 * runtime class and letting that handler create the items, keeping the configs' order. Lookup
 * tries the mutable handlers map first, which callers fill through getHandlers, and falls back to
 * a fixed map that holds two built-in handlers. createViews unwraps a SheetConfigs into its groups
 * and defers to createViewsFromContents. Both maps are static, so every registration is shared by
 * all later calls.
 */
package page.config;

import app.privacy.DisclosureAdapterConfigs;
import app.privacy.DisclosureAdapterFactory;
import app.privacy.visibility.PostVisibilityConfigs;
import app.privacy.visibility.PostVisibilityComponentFactory;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ss.android.ugc.tiktok.tpsc.SheetConfigs;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import settingitems.SettingItem;

import page.helper.ToastHolder;

public final class ViewBuilderRegistry {
    public static final ViewBuilderRegistry INSTANCE = new ViewBuilderRegistry();
    /**
     * LinkedHashMap keeps insertion order, but lookup uses the key only, so that order does not
     * affect results here.
     */
    private static final Map<Class<?>, PageConfig> handlers = new LinkedHashMap<>();
    /**
     * Built once by mapOf and only read during lookup; keys are exact classes, so a subclass of
     * either config class finds no default.
     */
    private static final Map<Class<?>, PageConfig> defaultHandlers = MapsKt.mapOf(
            TuplesKt.to(PostVisibilityConfigs.class, PostVisibilityComponentFactory.INSTANCE),
            TuplesKt.to(DisclosureAdapterConfigs.class, DisclosureAdapterFactory.INSTANCE));

    private ViewBuilderRegistry() {
    }

    /**
     * Returns the live map, not a copy, so putting an entry here registers a handler, and an entry
     * for a default's class overrides that default.
     */
    public final Map<Class<?>, PageConfig> getHandlers() {
        return handlers;
    }

    public final List<SettingItem> createViews(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, SheetConfigs pageConfigs, ToastHolder toastHolder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(pageConfigs, "pageConfigs");
        Intrinsics.checkNotNullParameter(toastHolder, "toastHolder");
        return createViewsFromContents(context, viewModelStoreOwner, lifecycleOwner, pageConfigs.getGroups(), toastHolder);
    }

    public final List<SettingItem> createViewsFromContents(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, List<? extends Parcelable> contentConfigs, ToastHolder toastHolder) {
        SingleViewFactory singleViewFactory;
        MultiViewFactory multiViewFactory;
        PageConfig pageConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(contentConfigs, "contentConfigs");
        Intrinsics.checkNotNullParameter(toastHolder, "toastHolder");
        List<SettingItem> result = new ArrayList<>();
        // A null element throws at getClass; an empty list gives an empty result.
        for (Parcelable config : contentConfigs) {
            // Used as an exact key, with no superclass or interface lookup.
            Class<?> clz = config.getClass();
            // Registered handlers take precedence over the built-in defaults.
            pageConfig = handlers.get(clz);
            if (pageConfig == null) {
                pageConfig = defaultHandlers.get(clz);
            }
            // A handler implementing both interfaces contributes its single item first and then
            // its list.
            if (pageConfig instanceof SingleViewFactory) {
                singleViewFactory = (SingleViewFactory) pageConfig;
            } else {
                singleViewFactory = null;
            }
            // A config with no handler, or with a handler implementing neither interface, adds
            // nothing and raises no error.
            if (singleViewFactory != null) {
                SettingItem view = singleViewFactory.createView(context, viewModelStoreOwner, lifecycleOwner, config, toastHolder);
                if (view != null) {
                    result.add(view);
                }
            }
            if (pageConfig instanceof MultiViewFactory) {
                multiViewFactory = (MultiViewFactory) pageConfig;
            } else {
                multiViewFactory = null;
            }
            if (multiViewFactory != null) {
                List<SettingItem> views = multiViewFactory.createViews(context, viewModelStoreOwner, lifecycleOwner, config, toastHolder);
                if (views != null) {
                    result.addAll(views);
                }
            }
        }
        return result;
    }
}
