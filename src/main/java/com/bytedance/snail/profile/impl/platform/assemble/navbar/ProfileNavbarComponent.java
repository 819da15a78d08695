/*
 * Navigation bar container, identified as "nav_bar", that holds the latest title and the start and
 * end action lists and pushes them to a SuxNavBar found lazily in its view. On view creation it
 * registers itself as the IProfileNavBarActionAbility of the fragment's logic assem, which lets
 * the start and end containers find it and forward their actions; onDestroy unregisters it. Every
 * update stores one list and rebuilds the whole NavActions config, so updating one side keeps the
 * other side's last list. The bar lookup runs once and its result, null included, is reused.
 */
package com.bytedance.snail.profile.impl.platform.assemble.navbar;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;
import com.bytedance.tux.navigation.TuxNavBar;

import childview.ChildViewInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import profileres.LayoutIds;
import profileres.ViewIds;

import ui.builder.ActionItemBase;
import ui.builder.TitleBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import assem.ext.AssemExt;
import logic.LogicAssem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * profile 导航栏
 */
public abstract class ProfileNavbarComponent extends BaseContainerComponent implements IProfileNavBarActionAbility {

    public Map<Integer, View> childViews = new LinkedHashMap();
    private final String componentName = "nav_bar";
    private final int layoutId = LayoutIds.profileNavBar;

    @Override
    public String getComponentId() {
        return componentName;
    }

    /**
     * Kotlin's lazy runs NavBarLoader on first getValue and caches its result, even when that
     * result is null.
     */
    private final Lazy<SuxNavBar> navBarLazy = LazyKt.lazy((Function0<? extends SuxNavBar>) new NavBarLoader());

    private SuxNavBar getNavBar() {
        return (SuxNavBar) navBarLazy.getValue();
    }

    /**
     * These fields are null until the first update arrives through the ability.
     */
    private List<? extends ActionItemBase> startActions;
    private List<? extends ActionItemBase> endActions;
    private TitleBuilder title;

    /**
     * Builds a fresh config from the stored fields and skips any field that is still null. For
     * example, after only updateStartActions, the builder gets start actions and leaves the title
     * and end actions unset.
     */
    private TuxNavBar.NavActions buildNavBarConfig() {
        TuxNavBar.NavActions builder = new TuxNavBar.NavActions();

        TitleBuilder title = this.title;
        if (title != null) {
            builder.setTitle(title);
        }

        List<? extends ActionItemBase> startActions = this.startActions;
        if (startActions != null) {
            builder.setStartActions(startActions);
        }

        List<? extends ActionItemBase> endActions = this.endActions;
        if (endActions != null) {
            builder.setEndActions(endActions);
        }

        return builder;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view);

        // Registration needs both a fragment and its logic assem; if either is missing, the
        // ability is not registered and children cannot find it.
        Fragment it = LogicAssemExtKt.getFragment(this);
        if (it == null) return;

        LogicAssem p = AssemExt.getLogicAssem(it, null, 1, null);
        if (p == null) return;

        LogicAssemExtKt.registerAbility(p, this, IProfileNavBarActionAbility.class, null);
    }


    @Override
    public View createComponentView() {
        return getRootView().findViewById(ViewIds.profileNavBar);
    }

    @Override
    public void constructComponentTree() {
        super.constructComponentTree();

        // After the base tree is built, the stored lists are pushed once; this step is skipped if
        // no bar was found.
        TuxNavBar navBar = this.getNavBar();
        if (navBar == null) return;

        navBar.setNavActions(buildNavBarConfig());
    }



    @Override
    public void updateStartActions(List<? extends ActionItemBase> navActions) {
        Intrinsics.checkNotNullParameter(navActions, "navActions");
        Log.d("@profile_navbar", "updateStartActions");

        // The reference is stored, not copied; the start container passes its own list, so its
        // later edits are seen by the next rebuild.
        this.startActions = navActions;
        TuxNavBar navBar = this.getNavBar();
        if (navBar == null) return;
        navBar.setNavActions(buildNavBarConfig());
    }

    @Override
    public void updateEndActions(List<? extends ActionItemBase> navActions) {
        Intrinsics.checkNotNullParameter(navActions, "navActions");
        Log.d("@profile_navbar", "updateEndActions");

        // The end container passes its own list, so this field shares that list.
        this.endActions = navActions;
        TuxNavBar navBar = this.getNavBar();
        if (navBar == null) return;
        navBar.setNavActions(buildNavBarConfig());
    }



    /**
     * This mirrors onViewCreated and is skipped under the same conditions: no fragment or no logic
     * assem.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Fragment it = LogicAssemExtKt.getFragment(this);
        if (it == null) return;

        LogicAssem p = AssemExt.getLogicAssem(it, null, 1, null);
        if (p == null) return;

        LogicAssemExtKt.unregisterAbility(p, IProfileNavBarActionAbility.class, (String) null);
    }

    /**
     * Child containers deliver actions through the ability rather than through addChild.
     */
    @Override
    public void addChild(ChildViewInfo childViewInfo) {
        Intrinsics.checkNotNullParameter(childViewInfo, "childViewInfo");
        // do nothing
    }

    /**
     * Supplies the value for navBarLazy by searching this component's view for the nav bar id; a
     * null view yields a null bar.
     */
    public final class NavBarLoader extends Lambda<SuxNavBar> implements Function0<SuxNavBar> {
        NavBarLoader() {
            super(0);
        }

        @Override
        public final SuxNavBar invoke() {
            View view = ProfileNavbarComponent.this.getView();
            return view != null ? (SuxNavBar) view.findViewById(ViewIds.profileNavBar): null;
        }
    }
}
